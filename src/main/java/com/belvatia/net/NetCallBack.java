package com.belvatia.net;

/**
 * T is chosen per call, not per interface. Failures carry a code and a message.
 * Java, so that overriders may declare the message as String or String? and the model as T or T?.
 */
public interface NetCallBack {
    <T> void onSuccess(T model);
    void onFail(int code, String msg);
}
