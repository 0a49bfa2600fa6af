// Stand-in for the Huawei VOD upload SDK (com.huawei.upload, not served by Maven): an upload-part request signed by the
// VOD service (access key id, expiry and signature), like ObsListMultipartUploadsRequest.
package com.huawei.upload.common.obs.model;

import com.obs.services.model.UploadPartRequest;

public class ObsUploadPartRequest extends UploadPartRequest {

    private String aWSAccessKeyId;

    private String expires;

    private String signature;

    public ObsUploadPartRequest(String bucketName, String objectKey, String aWSAccessKeyId, String expires, String signature) {
        super(bucketName, objectKey);
        this.aWSAccessKeyId = aWSAccessKeyId;
        this.expires = expires;
        this.signature = signature;
    }

    public String getaWSAccessKeyId() {
        return aWSAccessKeyId;
    }

    public String getExpires() {
        return expires;
    }

    public String getSignature() {
        return signature;
    }
}
