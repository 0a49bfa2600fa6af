/*
 * Shows the screen for binding a payment channel, with the title, icon and tip text picked from
 * the id and ico extras that Router.injectParams fills. The bind button navigates to another
 * route. bindAlipay runs the Alipay AuthTask on a worker thread and hands its result map to
 * mHandler as message 2, and the handler then shows a toast for success or failure.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.alipay.sdk.app.AuthTask
import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.user.AuthResult
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityBindPayChannelBinding

class BindPayChannelActivity : BaseActivity<ActivityBindPayChannelBinding>() {

    /**
     * 1 selects the Alipay title and tip; any other value shows the WeChat ones.
     */
    var id = 0
        private set

    /**
     * Drawable resource id shown as the channel icon.
     */
    var ico = 0
        private set

    override fun getLayout(): Int {
        return R.layout.activity_bind_pay_channel
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        Router.injectParams(this)

        dataBinding.tbv.setTitle(if (id == 1) "绑定支付宝" else "绑定微信")
        dataBinding.ivIco.setImageResource(ico)

        var str: String = resources.getString(R.string.text_bind_pay_tip2)
        if (id == 1) {
            str = resources.getString(R.string.text_bind_pay_alipay_tip2)
        }
        dataBinding.tvPayTip2.text = str

        dataBinding.tvNowBind.setOnClickListener { nowBind() }
    }

    private fun nowBind() {
        RouterUtil.go(this,"user/BalanceWithActivity")
    }


    /**
     * 支付宝账户授权业务
     *
     * @param authInfo 授权信息。
     */
    private fun bindAlipay(authInfo : String) {
        // The authorization call runs off the UI thread, and its result comes back only through
        // mHandler.
        val runnable = Runnable {
            // 构造AuthTask 对象
            val authTask = AuthTask(this)
            // 调用授权接口，获取授权结果
            val result = authTask.authV2(authInfo, true)

            Log.i("msp", result.toString())

            val msg = Message()
            msg.what = 2
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val authThread = Thread(runnable)
        authThread.start()
    }

    /**
     * Built with the no-argument constructor while the activity is being constructed, so it uses
     * that thread's looper and handleMessage runs there; message codes other than 2 are ignored.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg : Message) {
            // 支付宝账户授权业务
            when (msg.what) {
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    // resultStatus 为“9000”且 result_code 为“200”代表授权成功
                    if (TextUtils.equals(authResult.resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                        ToastUtil.toast("授权成功" + authResult)
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.toast("授权失败" + authResult)
                    }
                }

                else -> {
                }
            }
        }
    }
}
