// Stand-in for GeTui one-tap login (com.g.gysdk, not served by Maven). One-tap login asks the
// mobile carrier for the phone number over mobile data; no carrier service is reachable here, so
// pre-login and login fail (asynchronously, on the main thread) and the app falls back to its own
// login. No pre-login result is ever valid.
package com.g.gysdk;

import android.os.Handler;
import android.os.Looper;

public class GYManager {
    /** Code of every failure here: the carrier's login service is not available. */
    private static final int SERVICE_UNAVAILABLE = -1;
    private static final String UNAVAILABLE_MSG =
            "{\"errorCode\":-1,\"errorMsg\":\"one-tap login service not available\"}";

    private static final GYManager INSTANCE = new GYManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private GYManager() {
    }

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void ePreLogin(int timeoutMs, GyCallBack callBack) {
        fail(callBack);
    }

    public void eAccountLogin(EloginActivityParam param, int timeoutMs, GyCallBack callBack) {
        fail(callBack);
    }

    public boolean isPreLoginResultValid() {
        return false;
    }

    public GyPreloginResult getPreLoginResult() {
        return new GyPreloginResult("", "");
    }

    private void fail(GyCallBack callBack) {
        if (callBack != null) {
            mainHandler.post(() -> callBack.onFailed(new GYResponse(SERVICE_UNAVAILABLE, UNAVAILABLE_MSG, null)));
        }
    }
}
