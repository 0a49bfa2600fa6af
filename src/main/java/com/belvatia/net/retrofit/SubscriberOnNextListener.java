/*
 * Callback interface that receives one result of type T on each call to onNext.
 */
package com.belvatia.net.retrofit;

public interface SubscriberOnNextListener<T> {

    void onNext(T o);
}
