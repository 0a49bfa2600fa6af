// Stand-in for the Huawei VOD upload SDK (com.huawei.upload, not served by Maven): an initiate-multipart-upload request signed by the
// VOD service (access key id, expiry and signature), like ObsListMultipartUploadsRequest.
package com.huawei.upload.common.obs.model;

import com.obs.services.model.InitiateMultipartUploadRequest;

public class ObsInitiateMultipartUploadRequest extends InitiateMultipartUploadRequest {

    private String aWSAccessKeyId;

    private String expires;

    private String signature;

    public ObsInitiateMultipartUploadRequest(String bucketName, String objectKey, String aWSAccessKeyId, String expires, String signature) {
        super(bucketName, objectKey);
        this.aWSAccessKeyId = aWSAccessKeyId;
        this.expires = expires;
        this.signature = signature;
    }

    public String getaWSAccessKeyId() {
        return aWSAccessKeyId;
    }

    /** The signature's expiry (getExpires of the OBS request is the object's expiry in days). */
    public String getSignatureExpires() {
        return expires;
    }

    public String getSignature() {
        return signature;
    }
}
