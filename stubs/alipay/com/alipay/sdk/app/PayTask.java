// Stand-in for Alipay's PayTask (com.alipay.sdk.app; it replaces the class of the served
// alipaysdk-android 15.8.12, which pays through the Alipay app or Alipay's web cashier). Payment is an
// outside service that does not run here: every payment answers unpaid, with result status 4000
// (order payment failed) and no result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    static final String UNPAID_STATUS = "4000";

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", UNPAID_STATUS);
        result.put("memo", "Alipay is not available here; the order was not paid");
        result.put("result", "");
        return result;
    }
}
