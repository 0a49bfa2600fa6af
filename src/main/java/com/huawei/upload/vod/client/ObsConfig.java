/*
 * Holds the OBS endpoint, the multipart part size and the concurrency level. The setters clamp
 * out-of-range values, and obsValidate requires a non-empty endpoint.
 */
package com.huawei.upload.vod.client;

import com.huawei.upload.common.exception.ValidatorException;
import com.huawei.upload.common.util.ErrorEnum;

import org.apache.commons.lang3.StringUtils;

public class ObsConfig {

    private String endPoint;

    private int partSize = 5;

    private int concurrencyLevel = 0;

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getRequestUrl() {
        if (!endPoint.startsWith("http")) {
            return "https://" + endPoint;
        }
        return endPoint;
    }

    /**
     * validate obsconfig
     */
    public void obsValidate() {
        if (StringUtils.isEmpty(endPoint)) {
            throw new ValidatorException(ErrorEnum.PARAMETER_ILLEGAL.getCode(), "Please configure the endPoint of OBS");
        }
    }

    public int getPartSize() {
        return partSize;
    }

    public void setPartSize(int partSize) {
        // Sizes below 5 are raised to 5, so setPartSize(3) stores 5.
        if (partSize < 5) {
            partSize = 5;
        }
        this.partSize = partSize;
    }

    public int getConcurrencyLevel() {
        return concurrencyLevel;
    }

    public void setConcurrencyLevel(int concurrencyLevel) {
        // Negative levels become 0, so setConcurrencyLevel(-2) stores 0.
        if (concurrencyLevel < 0) {
            concurrencyLevel = 0;
        }
        this.concurrencyLevel = concurrencyLevel;
    }
}
