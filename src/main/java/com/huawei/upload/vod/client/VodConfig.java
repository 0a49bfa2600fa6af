package com.huawei.upload.vod.client;

import com.huawei.upload.common.exception.ValidatorException;
import com.huawei.upload.common.util.ErrorEnum;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class VodConfig {

    /**
     * The map is public, static and mutable, so a change made anywhere is seen by every caller of
     * the two lookup methods.
     */
    public static Map<String, String> contentTypeMap = new HashMap<>();

    static {
        contentTypeMap.put("MP4", "video/mp4");
        contentTypeMap.put("MOV", "video/quicktime");
        contentTypeMap.put("MXF", "application/mxf");
        contentTypeMap.put("TS", "video/mp2t");
        contentTypeMap.put("MPG", "video/mpeg");
        contentTypeMap.put("JPG", "image/jpeg");
        contentTypeMap.put("PNG", "image/png");
        contentTypeMap.put("OTHER", "application/octet-stream");
    }

    /**
     * Get the media contentType
     *
     * @param mediaType File type identification
     *
     * @return content type
     */
    public static String getVideoContentType(String mediaType) {
        // Null maps to application/octet-stream through the OTHER entry. Any other key is matched
        // exactly, so "MP4" gives video/mp4, while "mp4" or an unlisted type gives null.
        if (mediaType == null) {
            return contentTypeMap.get("OTHER");
        }
        return contentTypeMap.get(mediaType);
    }

    /**
     * Get the picture contentType
     *
     * @param mediaType File type identification
     *
     * @return content type
     */
    public static String getCoverContentType(String mediaType) {
        // Uses the same table and lookup as getVideoContentType: "PNG" gives image/png, and video
        // labels such as "MP4" are accepted as well.
        if (mediaType == null) {
            return contentTypeMap.get("OTHER");
        }
        return contentTypeMap.get(mediaType);
    }

    private String ak;

    private String sk;

    private String projectId;

    public String getAk() {
        return ak;
    }

    /**
     * @param ak ak
     */
    public void setAk(String ak) {
        this.ak = ak;
    }

    public String getSk() {
        return sk;
    }

    /**
     * @param sk sk
     */
    public void setSk(String sk) {
        this.sk = sk;
    }

    /**
     * Get Requested Address
     *
     * @return String request url
     */
    public String getRequestUrl() {
        // Call validate first, because a null endPoint makes startsWith throw.
        if (!endPoint.startsWith("http")) {
            return "https://" + endPoint;
        }
        return endPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    /**
     * @param endPoint endPoint
     */
    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getProjectId() {
        return projectId;
    }

    /**
     * Set the project ID
     *
     * @param projectId projectId
     */
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getSecuritytoken() {
        return securitytoken;
    }

    /**
     * Set securitytoken
     *
     * @param securitytoken securitytoken
     */
    public void setSecuritytoken(String securitytoken) {
        this.securitytoken = securitytoken;
    }

    private String securitytoken;

    private String endPoint;

    /**
     * verify the vod config
     */
    public void validate() {
        // Checks stop at the first null or empty field, so a config missing both sk and projectId
        // reports only the SK message.
        if (StringUtils.isEmpty(ak)) {
            throw new ValidatorException(ErrorEnum.PARAMETER_ILLEGAL.getCode(), "Please configure your AK !");
        }

        if (StringUtils.isEmpty(sk)) {
            throw new ValidatorException(ErrorEnum.PARAMETER_ILLEGAL.getCode(), "Please configure your SK");
        }

        if (StringUtils.isEmpty(securitytoken)) {
            throw new ValidatorException(ErrorEnum.PARAMETER_ILLEGAL.getCode(), "Please configure your security token");
        }

        if (StringUtils.isEmpty(projectId)) {
            throw new ValidatorException(ErrorEnum.PARAMETER_ILLEGAL.getCode(), "Please configure your projectId");
        }

        if (StringUtils.isEmpty(endPoint)) {
            throw new ValidatorException(ErrorEnum.PARAMETER_ILLEGAL.getCode(), "Please configure the endPoint of MTS");
        }
    }
}
