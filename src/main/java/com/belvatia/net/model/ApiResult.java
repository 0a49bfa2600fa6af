package com.belvatia.net.model;

/**
 * The envelope every server reply carries: code, msg, success (the data, where there is one,
 * is declared by each model). Kept in Java so Kotlin callers reach the fields both as
 * properties (model.code, model.msg = ...) and through getCode(), getMsg(), setMsg(), getSuccess().
 * BaseModel is the Kotlin class the models extend.
 */
public class ApiResult {
    private int code;
    private String msg;
    private boolean success;

    public ApiResult(int code, boolean success) {
        this.code = code;
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
