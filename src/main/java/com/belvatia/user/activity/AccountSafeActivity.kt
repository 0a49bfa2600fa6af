/*
 * Shows the account security screen, with one row each for the phone, WeChat and real-name
 * authentication. Each onResume asks SafeViewModel for the member's security record, and
 * setBindData fills the three rows while keeping each raw value in its view's tag. onClick reads
 * those tags back to choose between a change or unbind dialog and a first-time bind or
 * authentication route. WeChat binding has two steps: wxBind sends an authorization request, and
 * the returned code arrives later as an EventBus string that onEvent submits with bindWX.
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.vmodel.SafeViewModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityAccountSafeBinding
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountSafeActivity : BaseActivity<ActivityAccountSafeBinding>(), View.OnClickListener {
    /**
     * Built with its constructor on first use, so one instance serves every request this activity
     * makes.
     */
    private val safeViewModel: SafeViewModel by lazy {
        SafeViewModel()
    }

    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
    }

    override fun getLayout(): Int = R.layout.activity_account_safe

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle(resources.getString(R.string.text_setting_account_safe))

        dataBinding.clPhone.setOnClickListener(this)
        dataBinding.clWxBind.setOnClickListener(this)
        dataBinding.clRealAuth.setOnClickListener(this)
        dataBinding.tvAccountCancel.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Querying again on every resume redraws the rows after returning from the bind or
        // authentication screens. A failed response or null data leaves the current views
        // unchanged.
        safeViewModel.getMemberSecurity().observe(this, Observer {
            if (it.success) {
                it.data?.let { securityBean ->
                    setBindData(
                        securityBean.phone,
                        securityBean.hasWeixin,
                        securityBean.isAuthentication
                    )
                }
            }
        })
    }

    //绑定信息填充
    private fun setBindData(phone: String, hasWeixin: String, isAuthentication: String) {
        // count adds one for each safeguard in place: a non-empty phone, hasWeixin equal to "1"
        // and isAuthentication equal to "1".
        var count = 0
        if (!TextUtils.isEmpty(phone)) {
            count++
            dataBinding.tvPhone.tag = phone
            // The tag keeps the unmasked number for the change-phone dialog. The view shows only
            // the masked form that MUtil.blurPhone returns after spaces are removed.
            val healthPhone = MUtil.blurPhone(phone.replace(" ", ""))
            dataBinding.tvPhone.text = healthPhone
        }

        // An empty value leaves this row's tag and text untouched, so onClick still sees whatever
        // the tag held before.
        if (!TextUtils.isEmpty(hasWeixin)) {
            if (hasWeixin == "1") {
                count++
            }
            dataBinding.tvWxBind.tag = hasWeixin
            dataBinding.tvWxBind.text = if (hasWeixin == "1") {
                resources.getString(R.string.text_setting_bind)
            } else {
                resources.getString(R.string.text_setting_unbind)
            }
        }

        if (!TextUtils.isEmpty(isAuthentication)) {
            if (isAuthentication == "1") {
                count++
            }
            dataBinding.tvRealAuth.tag = isAuthentication
            dataBinding.tvRealAuth.text = if (isAuthentication == "1") {
                resources.getString(R.string.text_setting_auth)
            } else {
                resources.getString(R.string.text_setting_un_auth)
            }
        }

        // More than one safeguard counts as high. For example, phone plus WeChat gives count 2 and
        // the high style, while a phone alone gives 1 and the low style.
        setSafeLevel(count > 1)
    }

    //设置安全等级
    private fun setSafeLevel(isHeight: Boolean) {
        if (isHeight) {
            dataBinding.ivSafeIcon.setImageResource(R.mipmap.ico_safe_blue)
            dataBinding.clHeader.setBackgroundResource(R.drawable.bg_account_safe)
        } else {
            dataBinding.ivSafeIcon.setImageResource(R.mipmap.ico_safe)
            dataBinding.clHeader.setBackgroundResource(R.drawable.bg_account_safe_low)
        }
        dataBinding.tvSafeLevel.text = String.format(
            resources.getString(R.string.text_setting_safe_level),
            if (isHeight) {
                '高'
            } else {
                '低'
            }
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_phone -> {
                // Null, as before any data loads or when the phone is empty, or "0" goes straight
                // to plain binding without a dialog. Any other tag shows the stored number and
                // asks for confirmation.
                if (dataBinding.tvPhone.tag != null && dataBinding.tvPhone.tag != "0") {
                    val cancel = MCDialogSureCancel(this)
                    val msg = String.format("当前绑定手机号：%s\n确认更换手机号吗？", dataBinding.tvPhone.tag)
                    cancel.setContent(msg)
                    cancel.getCancelView().setOnClickListener(View.OnClickListener {
                        cancel.cancel()
                    })
                    cancel.getSureView().setOnClickListener(View.OnClickListener {
                        cancel.cancel()
                        // Only this path passes tag=update_phone in the route map. The else branch
                        // opens the same screen with no parameters.
                        RouterUtil.go(
                            this,
                            "user/BindPhoneActivity",
                            hashMapOf(Pair("tag", "update_phone")) as Map<String, Any>?,
                            RouterUtil.REQ_CODE,
                            null
                        )
                    })
                    cancel.show()

                } else {
                    RouterUtil.go(this, "user/BindPhoneActivity")
                }
            }
            R.id.cl_wx_bind -> {
                // Any tag other than null or "0" leads to an unbind confirmation. Otherwise the
                // WeChat authorization flow starts.
                if (dataBinding.tvWxBind.tag != null && dataBinding.tvWxBind.tag != "0") {
                    val cancel = MCDialogSureCancel(this)
                    cancel.setContent(resources.getString(R.string.text_un_bind_wx_tip))
                    cancel.getCancelView().setOnClickListener(View.OnClickListener {
                        cancel.cancel()
                    })
                    cancel.getSureView().setOnClickListener(View.OnClickListener {
                        cancel.cancel()
                        unBindWx()
                    })
                    cancel.show()

                } else {
                    wxBind()
                }
            }
            R.id.cl_real_auth -> {
                if (dataBinding.tvRealAuth.tag != null && dataBinding.tvRealAuth.tag != "0") {
                    RouterUtil.go(this, "user/RealNameAuthedActivity")
                } else {
                    RouterUtil.go(this, "user/RealNameAuthActivity")
                }
            }
            R.id.tv_account_cancel -> {
                val hashMap: MutableMap<String, Any> = LinkedHashMap()
                hashMap.put("url", MExternalUrlConfig.getCancelAccountUrl())

                RouterUtil.go(
                    this,
                    "user/BrowserWebActivity",
                    hashMap,
                    RouterUtil.REQ_CODE,
                    null
                )
            }
        }
    }

    /**
     * 解绑微信
     */
    private fun unBindWx() {
        // On the success code the rows are refreshed by calling onResume directly, which starts a
        // new security query. Any other code shows a failure toast.
        safeViewModel.unBindWX().observe(this, Observer {
            if (it.code == NetConfig.getSUC_CODE()) {
                ToastUtil.toast("微信解绑成功")
                onResume()
            } else {
                ToastUtil.toast("解绑失败")
            }
        })
    }

    /**
     * 绑定微信
     */
    private fun wxBind() {
        //调用微信api获取授权Code
        val req = SendAuth.Req()
        // sendReq returns before the user responds. The authorization code is handled later, when
        // it reaches onEvent.
        req.scope = "snsapi_userinfo"
        req.state = "app.example"
        wxApi.sendReq(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: String) {
        // Only strings with the wxToken: prefix are handled. substring(8) drops exactly that
        // 8-character prefix, so "wxToken:abc" yields "abc", while a bare "wxToken:" gives an
        // empty code that is ignored.
        if (!TextUtils.isEmpty(event) && event.startsWith("wxToken:")) {
            val code = event.substring(8, event.length)
            if (!TextUtils.isEmpty(code)) {
                safeViewModel.bindWX(code).observe(this, Observer {
                    if (it.code == NetConfig.getSUC_CODE()) {
                        ToastUtil.toast("绑定成功")
                        onResume()
                    } else {
                        ToastUtil.toast("绑定失败")
                    }
                })

            }
        }
    }
}
