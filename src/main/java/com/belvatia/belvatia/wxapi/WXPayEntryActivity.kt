/*
 * Receives WeChat Pay results through the Tencent open SDK and reports them to the app. onCreate
 * creates the IWXAPI and passes it the launch intent, and onNewIntent passes later intents to that
 * same instance. A successful result posts the string "wxPaySuc" on the default EventBus; failures
 * show a toast instead.
 */
package com.belvatia.belvatia.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.belvatia.module_base.ActivityStackManager
import com.belvatia.module_base.utils.ToastUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    companion object {
        private const val TAG = "WXPayEntryActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackManager.getInstance().addActivity(this)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        Log.d(TAG, "onPayFinish, errCode = ${resp.errCode}")
        // Only type 5 responses are treated as results here, and only they finish the activity.
        // Any other type shows the failure toast and leaves the activity open.
        if (resp.type == 5) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post("wxPaySuc")
            } else {
                ToastUtil.toast("微信支付失败")
            }
            finish()
        } else {
            ToastUtil.toast("微信支付失败")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.getInstance().removeActivity(this)
    }

    override fun onReq(req: BaseReq) {

    }

}
