// Stand-in for the Huawei VOD upload SDK (com.huawei.upload, not served by Maven): a configuration or argument
// that failed its check.
package com.huawei.upload.common.exception;

import com.huawei.upload.common.util.ErrorEnum;

public class ValidatorException extends RuntimeException {
    private final String code;

    public ValidatorException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static void throwsException(String msg) {
        throw new ValidatorException(ErrorEnum.PARAMETER_ILLEGAL.getCode(), msg);
    }
}
