/*
 * Receives WeChat callbacks through the Tencent open SDK and handles responses to login and other
 * requests. onCreate and onNewIntent both pass the current intent to the lazily built IWXAPI,
 * which calls back onResp on this activity. For a successful login, the auth code is exchanged
 * through WxRepository, and the access token and openid are posted on the default EventBus as one
 * colon-joined string. Each non-null response ends with the activity finishing. The activity adds
 * itself to ActivityStackManager on create and removes itself on destroy.
 */
package com.belvatia.belvatia.wxapi

import android.content.Intent
import android.os.Bundle
import com.belvatia.module_base.ActivityStackManager
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.WxTokenModel
import com.belvatia.net.repository.WxRepository
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.utils.SLog
import com.umeng.socialize.weixin.view.WXCallbackActivity
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler {

    /**
     * Built on first use by onCreate or onNewIntent; the third argument asks the SDK to check the
     * app signature.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackManager.getInstance().addActivity(this)
        // If parsing the intent throws, the user sees a retry toast and the activity closes.
        try {
            val intent = intent
            wxApi.handleIntent(intent, this)
        } catch (e: Exception) {
            ToastUtil.toast("授权出错，请重试！")
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.getInstance().removeActivity(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() in step with the latest delivery before the SDK parses it.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp?) {
        resp?.apply {
            // Type 2 results of any code go to the share handler; any other non-OK result,
            // including a cancel, shows the SDK's error text and closes the screen.
            if (errCode == BaseResp.ErrCode.ERR_OK || type == 2) {       //  用户同意
                // Type 2 responses go to the wxEventHandler of the mWxHandler inherited from
                // WXCallbackActivity, if one is set; its exceptions are logged, not rethrown.
                if (type == 2) {
                    mWxHandler?.apply {
                        try {
                            wxEventHandler.onResp(resp)
                        } catch (e: Exception) {
                            SLog.error(e)
                        }
                    }
                } else if (type != ConstantsAPI.COMMAND_PAY_BY_WX) {       //  代表不是从微信支付返回
                    // Reached only for an OK response whose type is neither 2 nor the pay command;
                    // authSuc assumes it is a SendAuth.Resp.
                    authSuc(resp)
                }
                // Finishes right after starting the token request; both request callbacks call
                // finish again.
                finish()
            } else {
                ToastUtil.toast(errStr)
                finish()
            }
        }
    }


    //  微信授权登录
    private fun authSuc(resp: BaseResp) {
        val code = (resp as SendAuth.Resp).code
        LogUtil.logD("微信登录获取code成功")
        getWxToken(code)
    }

    //  获取授权token
    private fun getWxToken(code: String) {
        val repository = WxRepository.getRepository()
        repository.getWxToken(code, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                val tokenModel = model as WxTokenModel
                // Posts a plain string, so subscribers must split on ':' to read both parts: token
                // abc and openid xyz give "wxToken:abc:xyz".
                EventBus.getDefault().post("wxToken:${tokenModel.access_token}:${tokenModel.openid}")
                finish()
            }

            // Every failure, whatever its code and message, shows the same retry toast.
            override fun onFail(code: Int, msg: String) {
                ToastUtil.toast("授权出错，请重试！")
                finish()
            }

        })
    }

    override fun onReq(req: BaseReq?) {

    }
}
