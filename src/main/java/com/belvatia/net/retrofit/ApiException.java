/*
 * Unchecked exception that carries an integer error code alongside its message. isTokenExpried
 * returns false for every instance.
 */
package com.belvatia.net.retrofit;

public class ApiException extends RuntimeException {
    private final int mErrorCode;

    public ApiException(int errorCode, String detailMessage) {
        super(detailMessage);
        this.mErrorCode = errorCode;
    }

    public boolean isTokenExpried(){
        return false;
    }
}
