package com.huawei.upload.common.obs.model;

import com.obs.services.model.ListMultipartUploadsRequest;

/**
 * A multipart-upload listing request that also carries an access key ID, an expiry and a
 * signature. These three values are stored as given and never checked here.
 */
public class ObsListMultipartUploadsRequest extends ListMultipartUploadsRequest {

    /**
     * The lowercase leading "a" carries into the accessor names getaWSAccessKeyId and
     * setaWSAccessKeyId.
     */
    private String aWSAccessKeyId;

    /**
     * Held as a plain string; it is not parsed or compared against the clock in this class.
     */
    private String expires;

    private String signature;

    /**
     * Constructor define
     *
     * @param bucketName obs bucketName
     * @param aWSAccessKeyId accessKey
     * @param expires Expiration time
     * @param signature  Signature
     */
    public ObsListMultipartUploadsRequest(String bucketName, String aWSAccessKeyId, String expires, String signature) {
        super(bucketName);
        this.aWSAccessKeyId = aWSAccessKeyId;
        this.expires = expires;
        this.signature = signature;
    }

    /**
     * Constructor define
     *
     * @param bucketName obs bucketName
     * @param maxUploads  Maximum number
     * @param aWSAccessKeyId accessKey
     * @param expires Expiration time
     * @param signature  Signature
     */
    public ObsListMultipartUploadsRequest(String bucketName, Integer maxUploads, String aWSAccessKeyId, String expires,
        String signature) {
        super(bucketName, maxUploads);
        this.aWSAccessKeyId = aWSAccessKeyId;
        this.expires = expires;
        this.signature = signature;
    }

    /**
     * Constructor define
     *
     * @param bucketName  bucketName
     * @param prefix  prefix
     * @param delimiter  Delimiter
     * @param maxUploads Maximum number
     * @param keyMarker key marker
     * @param uploadIdMarker uploadIdMarker
     * @param aWSAccessKeyId accessKey
     * @param expires Expiration time
     * @param signature  Signature
     */
    public ObsListMultipartUploadsRequest(String bucketName, String prefix, String delimiter, Integer maxUploads,
        String keyMarker, String uploadIdMarker, String aWSAccessKeyId, String expires, String signature) {
        // Bucket, prefix, delimiter, page size and both markers go to the superclass. This class
        // keeps only the last three arguments.
        super(bucketName, prefix, delimiter, maxUploads, keyMarker, uploadIdMarker);
        this.aWSAccessKeyId = aWSAccessKeyId;
        this.expires = expires;
        this.signature = signature;
    }

    /**
     *
     * get obs accessKeyID
     * 
     * @return aWSAccessKeyId
     */
    public String getaWSAccessKeyId() {
        return aWSAccessKeyId;
    }

    /**
     * set accessKeyId
     *
     * @param aWSAccessKeyId accessKeyId
     */
    public void setaWSAccessKeyId(String aWSAccessKeyId) {
        this.aWSAccessKeyId = aWSAccessKeyId;
    }

    /**
     * get expireTimes
     * 
     * @return expires
     */
    public String getExpires() {
        return expires;
    }

    /**
     *
     * set expireTime
     *
     * @param expires Expiration time
     */
    public void setExpires(String expires) {
        this.expires = expires;
    }

    /**
     *
     * get Signature
     * @return Signature
     */
    public String getSignature() {
        return signature;
    }

    /**
     *
     * set Signature
     * @param signature signature
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }
}
