// Stand-in for the Huawei VOD upload SDK (com.huawei.upload, not served by Maven): a failed VOD call.
package com.huawei.upload.common.exception;

public class VodException extends RuntimeException {
    private final String code;

    public VodException(String msg) {
        super(msg);
        this.code = null;
    }

    public VodException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
