// Stand-in for Alipay's AuthTask (com.alipay.sdk.app; it replaces the class of the served
// alipaysdk-android 15.8.12, which authorizes through the Alipay app or Alipay's web pages). Alipay
// authorization is an outside sign-in service that does not run here: it answers failed (result status
// 4000) with no auth code.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", PayTask.UNPAID_STATUS);
        result.put("memo", "Alipay is not available here; nothing was authorized");
        result.put("result", "");
        return result;
    }
}
