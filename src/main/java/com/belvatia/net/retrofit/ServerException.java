/*
 * Unchecked exception that holds only a message, with no error code.
 */
package com.belvatia.net.retrofit;

public class ServerException extends RuntimeException {

    public ServerException(String detailMessage) {
        super(detailMessage);
    }
}
