/*
 * Base RxJava 1 observer that leaves onNext and onCompleted to subclasses. Its onError only
 * inspects ApiException instances, and checkExcept lets callers test for that type.
 */
package com.belvatia.net.retrofit;

import rx.Observer;

public abstract class RxSubscribe<T> implements Observer<T> {

    @Override
    public void onError(Throwable e) {

        if (e instanceof ApiException) {
            final ApiException ex = (ApiException) e;
            ex.isTokenExpried();
        }
    }

    public static boolean checkExcept(final Throwable e){
        return e instanceof ApiException;
    }
}
