/*
 * Describes one local file to be sent to an OBS bucket as a multipart upload: its path, content
 * type, target bucket and object key, plus the upload id, current part number, collected part
 * ETags and part count. Both constructors reject a path that does not exist or is a directory by
 * throwing VodException with the illegal-parameter code, so every instance refers to a file that
 * existed when it was built. The upload id, part number, ETag list and part count start empty or
 * zero and are filled in later through the setters.
 */
package com.huawei.upload.common.obs.model;

import com.huawei.upload.common.exception.VodException;
import com.huawei.upload.common.util.ErrorEnum;
import com.obs.services.model.PartEtag;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileMeta {

    private String fileUrl;

    private String contentType;

    private String uploadId;

    private String bucketName;

    private String objectKey;

    private int partNumber;

    /**
     * The list is synchronized so ETags for different parts can be appended from several threads.
     * setPartEtags replaces it with the caller's list reference, so after that call
     * synchronization depends on the list passed in.
     */
    private List<PartEtag> partEtags = Collections.synchronizedList(new ArrayList<PartEtag>());

    private long partCount;

    /**
     * Constructor define
     *
     * @param fileUrl file path
     * @param contentType content type
     * @param bucketName bucketName
     * @param objectKey obs object key
     */
    public FileMeta(String fileUrl, String contentType, String bucketName, String objectKey) {
        this.partCount = 0;
        this.fileUrl = fileUrl;
        this.contentType = contentType;

        // A null content type falls back to application/octet-stream, the same value the
        // three-argument constructor always uses.
        if (contentType == null) {
            this.contentType = "application/octet-stream";
        }
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        // The file checks run after the fields are set; a missing path or a directory raises
        // VodException, so no instance is returned.
        File file = new File(fileUrl);
        if (!file.exists()) {
            throw new VodException(ErrorEnum.PARAMETER_ILLEGAL.getCode(), "File is not exist!");
        }
        if (file.isDirectory()) {
            throw new VodException(ErrorEnum.PARAMETER_ILLEGAL.getCode(), "File is a directory!");
        }

    }

    /**
     * Constructor define
     *
     * @param fileUrl file path
     * @param bucketName bucketName
     * @param objectKey obs object key
     */
    public FileMeta(String fileUrl, String bucketName, String objectKey) {
        this.partCount = 0;
        this.fileUrl = fileUrl;
        this.contentType = "application/octet-stream";
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        File file = new File(fileUrl);
        if (!file.exists()) {
            throw new VodException(ErrorEnum.PARAMETER_ILLEGAL.getCode(), "File is not exist!");
        }
        if (file.isDirectory()) {
            throw new VodException(ErrorEnum.PARAMETER_ILLEGAL.getCode(), "File is a directory!");
        }

    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(int partNumber) {
        this.partNumber = partNumber;
    }

    @Override
    public FileMeta clone() {
        // Re-running the four-argument constructor checks the file on disk again and can throw if
        // it was removed. Only uploadId and partNumber are copied, so the copy starts with a fresh
        // empty ETag list and a part count of 0.
        FileMeta fileMeta = new FileMeta(fileUrl, contentType, bucketName, objectKey);
        fileMeta.setUploadId(uploadId);
        fileMeta.setPartNumber(partNumber);
        return fileMeta;
    }

    public List<PartEtag> getPartEtags() {
        return partEtags;
    }

    public void setPartEtags(List<PartEtag> partEtags) {
        this.partEtags = partEtags;
    }

    public long getPartCount() {
        return partCount;
    }

    public void setPartCount(long partCount) {
        this.partCount = partCount;
    }
}
