/*
 * Runs a one-tap phone-number login screen with WeChat and manual phone login as alternatives.
 * onBindView styles the system bars, builds the agreement text, wires the two extra buttons and
 * then starts the SDK login through initAuth. An SDK token is exchanged by oneLoginAuth for a
 * phone and code, which smsLogin turns into a LoginModel. A WeChat token arrives later as an
 * EventBus string in onEvent. Both paths end in loginAfter, which stores the token and profile in
 * MMKV and then either logs into IM and opens the main screen or asks the user to complete their
 * profile. Any failure sends the user to LoginActivity via toPhoneLogin.
 */
package com.belvatia.user.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.g.gysdk.GyPreloginResult
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.im.IMConfigManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.model.LoginModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityOneLoginAuthBinding
import com.belvatia.user.model.LoginViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 一键登录授权页面
 */
class OneLoginAuthActivity : BaseActivity<ActivityOneLoginAuthBinding>() {
    private val TAG = "OneLoginAuthActivity"
    /**
     * Created on first use; every login request and profile request in this screen goes through
     * this one instance.
     */
    private val loginViewModel: LoginViewModel by lazy { LoginViewModel() }


    /**
     * requestWindowFeature only works before content is added, so this depends on BaseActivity
     * calling getLayout before it inflates the layout.
     */
    override fun getLayout(): Int {
        //设置全屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT
        return R.layout.activity_one_login_auth
    }

    /**
     * initPrivacyTv runs before initAuth so the privacy text view already holds its clickable
     * spans when it is handed to the SDK.
     */
    override fun onBindView(savedInstanceState: Bundle?) {
        // Keeps the status bar transparent and lets content draw under it, with dark status bar
        // icons.
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            statusBarColor(android.R.color.transparent)
            autoStatusBarDarkModeEnable(true, 0.2f)
            autoDarkModeEnable(true, 0.2f)
            statusBarDarkFont(true)
        }.init()
        initPrivacyTv(dataBinding.privacyTextview)

        initCustomerViews()
        initAuth()
    }

    /**
     * Hands the screen's own number, slogan, button, checkbox and privacy views to the SDK, then
     * starts eAccountLogin. Its callback carries the rest of the one-tap flow.
     */
    private fun initAuth() {
        val eloginActivityParam = EloginActivityParam()
            .setActivity(this)
            .setNumberTextview(dataBinding.numberTextview)
            .setSloganTextview(dataBinding.sloganTextview)
            .setLoginButton(dataBinding.loginButton)
            //选择框控件
            .setPrivacyCheckbox(dataBinding.privacyCheckbox)
            //自定义的隐私协议文字view
            .setPrivacyTextview(dataBinding.privacyTextview)
            .setUiErrorListener { p0 ->
                Log.e(TAG, "UIErrorListener.onError:$p0");
                // Clears any loading state shown by the login click, so a UI error does not leave
                // the screen blocked.
                hideLoading()
            }
            .setLoginOnClickListener {
                Log.d(TAG, "一键登录按钮 onLoginClick:");
                // The agreement checkbox gates one-tap login here and WeChat login in wxLogin;
                // without a tick no request is sent.
                if (!dataBinding.privacyCheckbox.isChecked) {
                    ToastUtil.toast("请先仔细阅读协议并勾选，然后再点击登录")
                    return@setLoginOnClickListener
                }
                this@OneLoginAuthActivity.showLoading()
                //提前检查网络环境状态
                GYManager.getInstance()
                    .ePreLogin(5000, object : GyCallBack {
                        override fun onSuccess(response: GYResponse?) {
                        }

                        override fun onFailed(response: GYResponse?) {
                            // Only failure code 30005 shows the mobile-data hint; any other
                            // failure, or a null response, stays silent.
                            if (response != null && 30005 == response.code) {
                                ToastUtil.toast("一键登录失败，请检查手机数据网络是否开启！")
                            }
                        }
                    })
            }

        //发起登录
        GYManager.getInstance().eAccountLogin(
            eloginActivityParam,
            5000,
            object : GyCallBack {
                override fun onSuccess(response: GYResponse?) {
                    Log.d(TAG, "登录成功 response code:${response?.code}");
                    this@OneLoginAuthActivity.hideLoading()
                    try {
                        // A null response throws here, and a msg that is not JSON with data.token
                        // and data.expiredTime throws below. The catch sends both cases to phone
                        // login.
                        val s = response!!.msg
                        val jsonObject = JSONObject(s)
                        val gyuid = response.gyuid
                        val data = jsonObject.getJSONObject("data")
                        val token = data.getString("token")
                        // expiredTime is only logged and is not stored or checked anywhere in this
                        // class.
                        val expiredTime = data.getLong("expiredTime")
                        Log.d(TAG, "expiredTime:$expiredTime");
                        // Two network steps: the SDK gyuid and token are exchanged for a
                        // LoginModel holding a phone and code, and that pair is then passed to
                        // smsLogin.
                        loginViewModel.oneLoginAuth(gyuid, token).observe(this@OneLoginAuthActivity) {
                            if (it.success) {
                                val loginModel = it.data
                                if (loginModel != null) {
                                    loginViewModel.smsLogin(
                                        isOneLogin = false,
                                        phone = loginModel.phone,
                                        code = loginModel.code
                                    ).observe(this@OneLoginAuthActivity) {
                                        // Only NetConfig.SUC_CODE continues to loginAfter; any
                                        // other code falls back to the phone login screen.
                                        if (it.code == NetConfig.SUC_CODE) {
                                            loginAfter(it)
                                        } else {
                                            ToastUtil.toast("一键登录失败，请使用其他登录方式")
                                            toPhoneLogin()
                                        }
                                    }

                                } else {
                                    ToastUtil.toast("一键登录失败，请使用其他登录方式")
                                    toPhoneLogin()

                                }
                            } else {
                                ToastUtil.toast("一键登录失败，请使用其他登录方式")
                                toPhoneLogin()

                            }
                        }

                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        ToastUtil.toast("一键登录失败，请使用其他登录方式")
                        toPhoneLogin()
                    }
                }

                override fun onFailed(response: GYResponse?) {
                    Log.e(TAG, "登录失败 response:$response");
                    try {

                        // Reads errorCode from the JSON failure message; a null response or
                        // unparsable message is handled by the catch below.
                        val s = response!!.msg
                        val jsonObject = JSONObject(s)
                        val errorCode = jsonObject.getInt("errorCode")
                        // Error code -20301 closes the screen without a toast or redirect. Every
                        // other code goes to phone login first.
                        if (-20301 != errorCode) {
                            ToastUtil.toast("一键登录失败，请使用其他登录方式")
                            toPhoneLogin()
                        }

                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        ToastUtil.toast("一键登录失败，请使用其他登录方式")
                        toPhoneLogin()
                    }
                    // Runs on every failure path, so this screen always closes after a failed
                    // one-tap attempt.
                    this@OneLoginAuthActivity.hideLoading()
                    finish()
                }
            }
        )

    }

    /*
     * 生成协议自定义文字
     */
    private fun initPrivacyTv(privacyTextview: TextView) {
        privacyTextview.setLineSpacing(8f, 1.0f)
        //设置超链接可以被点击
        privacyTextview.movementMethod = LinkMovementMethod.getInstance()

        // The SDK's prelogin result supplies the name and URL of the first agreement; the other
        // two come from MExternalUrlConfig.
        val preLoginResultVO: GyPreloginResult = GYManager.getInstance().preLoginResult
        // Clearing first means a repeated call rebuilds the text instead of appending a second
        // copy.
        privacyTextview.text = ""
        privacyTextview.append("阅读并同意")
        privacyTextview.append(generateSpan("《" + preLoginResultVO.privacyName + "》", preLoginResultVO.privacyUrl))
        privacyTextview.append("及")
        privacyTextview.append(generateSpan("《用户协议》", MExternalUrlConfig.userProtocolUrl))
        privacyTextview.append("和")
        privacyTextview.append(generateSpan("《隐私权政策》", MExternalUrlConfig.privacyUrl))
        privacyTextview.append("并使⽤本机号码登录")

        // A transparent highlight stops a tapped link from flashing a background color.
        privacyTextview.setHighlightColor(Color.TRANSPARENT)
    }

    // 生成超链接对象
    private fun generateSpan(name: String, url: String): SpannableString {
        // The span covers the whole name, and EXCLUSIVE_EXCLUSIVE keeps text appended next to it,
        // such as "及", from becoming part of the link.
        val agreementSpan = SpannableString(name)
        agreementSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) { //这里是点击时响应操作
                toUrl(url)
            }

            // Sets the link color and removes the underline. A malformed color string would make
            // parseColor throw, which the catch absorbs, leaving default styling.
            override fun updateDrawState(ds: TextPaint) {
                try {
                    ds.color = Color.parseColor("#4D78BD")
                    ds.isUnderlineText = false
                } catch (exception: Throwable) {
                    exception.printStackTrace()
                }
            }
        }, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return agreementSpan
    }


    /**
     * Opens the given agreement URL in BrowserWebActivity.
     */
    private fun toUrl(url: String) {
        val params = LinkedHashMap<String, Any?>()
        params["url"] = url
        RouterUtil.go(this, "user/BrowserWebActivity", params, RouterUtil.REQ_CODE)
    }

    private fun initCustomerViews() {
        //wx
        dataBinding.wechatLoginButton.setOnClickListener {
            //微信登录
            wxLogin()
        }
        dataBinding.phoneLoginButton.setOnClickListener {
            //手机登录
            toPhoneLogin()
        }
    }

    /**
     * Passes isLoadOneLogin = false to LoginActivity. This screen is not finished here, so it
     * stays on the back stack unless a caller finishes it.
     */
    private fun toPhoneLogin() {
        //手机
        val params = LinkedHashMap<String, Any?>()
        params["isLoadOneLogin"] = false

        RouterUtil.go(this, "user/LoginActivity", params, -1)
    }

    /**
     * Created on the first WeChat login tap.
     */
    private val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true) }

    private fun wxLogin() {
        //微信
        if (dataBinding.privacyCheckbox.isChecked) {
            // The WeChat reply is not returned here; it comes back later as a "wxToken:" event
            // handled by onEvent.
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "app.example"
            wxApi.sendReq(req)
        } else {
            ToastUtil.toast("请先仔细阅读协议并勾选，然后再点击登录")
        }
    }

    /**
     * Delivered on the main thread, so the LiveData observe calls and toasts below run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: String) {
        if (!TextUtils.isEmpty(event) && event.startsWith("wxToken:")) {
            // Skips the 8-character "wxToken:" prefix, so "wxToken:abc" gives "abc". An empty
            // remainder is ignored.
            val token = event.substring(8, event.length)
            if (!TextUtils.isEmpty(token)) {
                loginViewModel.wxLogin(token, "", "")
                    .observe(this) {
                        if (it.code == NetConfig.SUC_CODE) {
                            loginAfter(it)
                        } else if (Integer.parseInt("100101") == it.code) {
                            val params = LinkedHashMap<String, Any?>()
                            params["wxToken"] = token
                            RouterUtil.go(
                                this,
                                "user/BindPhoneActivity",
                                params,
                                RouterUtil.REQ_CODE
                            )
                        } else {
                            ToastUtil.toast(it.msg)
                        }
                    }
            }
        }
    }
    /**
     * Stores the token as type and value joined by a space, so "Bearer" and "abc" are saved as
     * "Bearer abc". It then loads the user profile and decides where to go next.
     */
    private fun loginAfter(dataLiveData: LoginModel) {
        // 存储token
        MMKVUtil.setStr("AuthToken", dataLiveData.token_type + " " + dataLiveData.access_token)
        loginViewModel.getUserInfo().observe(this) {
            if (it.success) {
                val userModel = it.data
                if (userModel != null) {
                    val nickName = userModel.nickName
                    val gender = userModel.gender
                    val faceImg = userModel.faceImg
                    val background = userModel.background
                    val cardId = userModel.defaultCardId
                    val phone = userModel.phone
                    val memberLevelId = userModel.memberLevelId
                    val inviteCode = userModel.invitecode
                    MMKVUtil.setStr("inviteCode", inviteCode)
                    MMKVUtil.setStr("UserGender", gender)
                    // The key includes the phone, so each phone number keeps its own avatar entry.
                    MMKVUtil.setStr("UserAvatar$phone", faceImg)
                    MMKVUtil.setStr("UserHeaderBg1", background)
                    val hometown = userModel.hometown
                    val areaName = userModel.areaName
                    MMKVUtil.setStr("UserHomeTownId", userModel.hometownId)

                    MMKVUtil.setStr("UserHomeTown", hometown)
                    MMKVUtil.setStr("UserPhone", phone)
                    MMKVUtil.setStr("UserCardId", cardId)
                    MMKVUtil.setStr("UserMemberId", userModel.memberId)
                    // The VIP flag is derived from memberLevelId by MUtil rather than stored
                    // directly.
                    MMKVUtil.setBol("UserIsVip", MUtil.convertIsVip(memberLevelId))

                    // Posted after the profile values are written, so subscribers that read MMKV
                    // see the new hometown.
                    EventBus.getDefault().post("refresh_hometown_dynamic")
                    // A profile counts as complete only when gender is "1" or "2" and both
                    // nickname and area name are non-empty; otherwise CompleteInfoActivity
                    // receives what is already known.
                    if ((gender == "1" || gender == "2") && !TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(
                            areaName
                        )
                    ) {
                        MMKVUtil.setStr("UserNickName", nickName)
                        // IM login is keyed by the card ID, so an empty one stops the flow with an
                        // error toast.
                        if (!TextUtils.isEmpty(cardId)) {
                            loginIM(cardId)
                        } else {
                            ToastUtil.toast("登录失败，请稍后重试！")
                        }
                    } else {
                        val params = LinkedHashMap<String, Any?>()
                        params["cardId"] = cardId
                        params["nickName"] = nickName
                        params["gender"] = gender
                        params["imgPath"] = faceImg
                        RouterUtil.go(
                            this,
                            "user/CompleteInfoActivity",
                            params,
                            RouterUtil.REQ_CODE
                        )
                    }
                } else {
                    ToastUtil.toast("登录失败，请稍后重试！")
                }
            } else {
                ToastUtil.toast(it.msg)
            }
        }
    }


    //登录IM
    private fun loginIM(cardId: String) {
        // Shows loading until the IM result arrives.
        showLoading()
        IMConfigManager.getInstance().loginIM(cardId, object : IMConfigManager.LoginListener {
            override fun loginSuccess() {
                MMKVUtil.setBol("isImLogin", true)
                hideLoading()

                //启动进入主页
                RouterUtil.go(this@OneLoginAuthActivity, "app/MainActivity")
                // Closes this screen once the main screen has been launched after IM login
                // succeeds.
                finish()
            }

            override fun loginFail(code: Int, desc: String) {
                hideLoading()
                // The toast is posted to the UI thread, so the listener may be called from a
                // background thread.
                runOnUiThread {
                    ToastUtil.toast("登录失败,请重试！")
                }
            }
        })
    }

    override fun onDestroy() {
        // Dismisses any loading indicator still showing, so it does not outlive the activity.
        hideLoading()
        super.onDestroy()
    }
}
