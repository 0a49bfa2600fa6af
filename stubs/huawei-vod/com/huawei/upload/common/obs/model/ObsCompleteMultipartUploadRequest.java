// Stand-in for the Huawei VOD upload SDK (com.huawei.upload, not served by Maven): a complete-multipart-upload
// request signed by the VOD service (access key id, expiry and signature), like
// ObsListMultipartUploadsRequest.
package com.huawei.upload.common.obs.model;

import com.obs.services.model.CompleteMultipartUploadRequest;
import com.obs.services.model.PartEtag;

import java.util.List;

public class ObsCompleteMultipartUploadRequest extends CompleteMultipartUploadRequest {

    private String aWSAccessKeyId;

    private String expires;

    private String signature;

    public ObsCompleteMultipartUploadRequest(String bucketName, String objectKey, String uploadId,
        List<PartEtag> partEtags, String aWSAccessKeyId, String expires, String signature) {
        super(bucketName, objectKey, uploadId, partEtags);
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
