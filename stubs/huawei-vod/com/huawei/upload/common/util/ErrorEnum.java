// Stand-in for the Huawei VOD upload SDK (com.huawei.upload, not served by Maven): its error codes.
package com.huawei.upload.common.util;

public enum ErrorEnum {
    PARAMETER_ILLEGAL("VOD.10001", "parameter illegal");

    private final String code;
    private final String msg;

    ErrorEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
