// Stand-in for GeTui one-tap login (com.g.gysdk, not served by Maven): the result of a call.
package com.g.gysdk;

public interface GyCallBack {
    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
