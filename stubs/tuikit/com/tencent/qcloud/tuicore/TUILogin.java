// Stand-in for TUIKit's TUICore login (com.tencent.qcloud.tuicore.TUILogin), which Maven does not serve:
// keeps the application context and hands login and logout to the IM SDK stand-in.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public class TUILogin {
    private static Context appContext;
    private static int sdkAppId;

    /**
     * Unlike TUIKit, which starts the IM SDK with these arguments, the stub ignores config and
     * only stores context and app ID and adds the listener.
     */
    public static void init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TUILogin.sdkAppId = sdkAppId;
        if (listener != null) {
            V2TIMManager.getInstance().addIMSDKListener(listener);
        }
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static boolean isUserLogined() {
        return getLoginUser() != null;
    }
}
