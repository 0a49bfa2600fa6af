/*
 * Runs the login screen. On open it clears the stored session and IM login, then tries to hand off
 * to OneLoginAuthActivity. Otherwise it offers SMS-code, password and SendAuth-based login. Every
 * manual path first passes checkProtocol, which, while the agreement box is unchecked, shows a
 * dialog and on agreement replays the path recorded in loginTag. Password and wxToken logins both
 * end in loginAfter, which stores the token, copies the profile into MMKV, then either opens
 * CompleteInfoActivity or logs in to IM and opens the main screen. The SMS path only passes the
 * phone number on to LoginNextActivity.
 */
package com.belvatia.user.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.chenenyu.router.Router
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.im.IMConfigManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.model.LoginModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityLoginBinding
import com.belvatia.user.model.LoginViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 登录页面
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(), View.OnClickListener {
    /**
     * 同意协议后继续的登录方式：0 验证码，1 微信，2 密码
     */
    private var loginTag = 0
    /**
     * Created on first use, which is the setLoadingState call in onBindView, so the loading
     * indicator follows this one view model for the whole screen.
     */
    private val loginViewModel by lazy {
        LoginViewModel()
    }

    /**
     * Only built when wxLogin actually sends a request, so screens that never use that path never
     * create the API object.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "WX_APP_ID", true)
    }
    /**
     * Avatar path of the last stored phone, read once in onBindView; loadAvatar shows it whatever
     * account is typed later.
     */
    private var userAvatar = ""

    /** 是否加载一键登录(默认加载) */
    private val isLoadOneLogin = true

    /**
     * requestWindowFeature only works before content is added, so these window calls sit here,
     * relying on the base class calling getLayout before it sets the content view.
     */
    override fun getLayout(): Int {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT
        return R.layout.activity_login
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.fitsSystemWindows(false).statusBarColor(android.R.color.transparent)
            .autoStatusBarDarkModeEnable(
                true, 0.2f
            ) // 自动状态栏字体变色，必须指定状态栏颜色
            .autoDarkModeEnable(true, 0.2f) // 自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色
            .statusBarDarkFont(true) // 状态栏字体是深色，不写默认为亮色
            .init()
        // Must run before the isLoadOneLogin check below, since the injector may replace that
        // field from the intent extras.
        Router.injectParams(this)
        setLoadingState(loginViewModel.loadingLiveData)
        //退出登录
        MMKVUtil.exitLogin(this)
        //IM账号退出
        IMConfigManager.getInstance().logoutIM(object : IMConfigManager.LogoutListener {
            override fun logoutSuccess() {}
            override fun logoutFail(code: Int, desc: String) {}
        })
        // Together with the two calls above, every visit to this screen drops the local session,
        // the IM login and the stored "isAuth" value.
        MMKVUtil.setStr("isAuth", "")

        //获取手机号
        val phone = MMKVUtil.getStr("UserPhone")
        // Passing false means no loading dialog and no failure toast, and on success this screen
        // finishes itself. The rest of onBindView still runs meanwhile.
        if (isLoadOneLogin) {
            oneLogin(false)
        }
        //获取用户头像
        userAvatar = MMKVUtil.getStr("UserAvatar$phone")!!
        loadAvatar()

        dataBinding.etPhone.setText(phone)
        dataBinding.etAccount.setText(phone)
        if (!TextUtils.isEmpty(phone)) {
            dataBinding.ivDelPhone.visibility = View.VISIBLE
            dataBinding.ivDelAccount.visibility = View.VISIBLE
        }
        // Spaces the phone read from storage the same way typed input is spaced.
        formatPhone()
        //设置协议字段
        val spannableString =
            SpannableStringBuilder(resources.getText(R.string.text_protocol_tip))
        // Offsets index the protocol tip resource text: chars 10 to 15 and 17 to the end get the
        // link colour and, below, click spans 1 and 2. They must be kept in step with that string.
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.b576b95)), 10, 16,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.b576b95)), 17,
            spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        dataBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        spannableString.setSpan(textClick(this, 1), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            textClick(this, 2), 17,
            spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dataBinding.tvProtocol.text = spannableString
        // Transparent highlight stops the tapped link from showing a coloured press background.
        dataBinding.tvProtocol.highlightColor = Color.TRANSPARENT
        initListener()
    }

    /**
     * isFailTip is true when the user pressed a one-click button. Then a loading dialog shows,
     * this screen stays open under the auth screen, and a failure with code 30005 gives a toast.
     * When false, the attempt is silent and success finishes this screen.
     */
    private fun oneLogin(isFailTip: Boolean) {
        if (isFailTip) {
            showLoading()
        }
        // A still-valid pre-login result lets the auth screen open at once without another
        // ePreLogin round trip.
        if (GYManager.getInstance().isPreLoginResultValid) {
            hideLoading()
            RouterUtil.go(this, "user/OneLoginAuthActivity")
            if (!isFailTip) {
                finish()
            }
        } else {
            // Pre-login runs asynchronously with the value 5000 passed in. Both callbacks hide the
            // loading dialog, so a dialog shown above never stays up.
            GYManager.getInstance().ePreLogin(5000, object : GyCallBack {
                override fun onSuccess(p0: GYResponse?) {
                    hideLoading()
                    RouterUtil.go(this@LoginActivity, "user/OneLoginAuthActivity")
                    if (!isFailTip) {
                        finish()
                    }
                }

                override fun onFailed(p0: GYResponse?) {
                    hideLoading()
                    if (isFailTip && p0 != null) {
                        if (30005 == (p0.code)) {
                            ToastUtil.toast("一键登录失败，请检查手机数据网络是否开启！")
                        }
                    }
                }
            })
        }
    }

    /**
     * Leaves the current image in place when no avatar path is stored.
     */
    private fun loadAvatar() {
        if (!TextUtils.isEmpty(userAvatar)) {
            GlideUtil.displayImgPL(
                this,
                dataBinding.ivLogo,
                NetConfig.getImgUrl(userAvatar),
                R.mipmap.ic_launcher_round
            )
        }
    }


    /**
     * Wires clicks and text watchers. tvGetSmsCode, ivWxLogin and close are not set here, so they
     * must reach getSmsCode, wxLogin and close some other way, such as the layout's own click
     * attributes.
     */
    fun initListener() {
        dataBinding.tvPwdLogin.setOnClickListener(this)
        dataBinding.tvSmsCodeLogin.setOnClickListener(this)
        dataBinding.ivDelAccount.setOnClickListener(this)
        dataBinding.ivDelPwd.setOnClickListener(this)
        dataBinding.tvPwdLoginBtn.setOnClickListener(this)
        dataBinding.tvOneLogin.setOnClickListener(this)
        dataBinding.tvOneLogin2.setOnClickListener(this)
        dataBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(dataBinding.etPhone.text.toString())) {
                    dataBinding.ivDelPhone.visibility = View.VISIBLE
                } else {
                    dataBinding.ivDelPhone.visibility = View.INVISIBLE
                }
            }

            // The watcher is detached while formatPhone calls setText, otherwise setText would
            // fire this watcher again and reformat without end.
            override fun afterTextChanged(s: Editable) {
                dataBinding.etPhone.removeTextChangedListener(this)
                formatPhone()
                dataBinding.etPhone.addTextChangedListener(this)
                loginIsEnable()
            }
        })
        // Clearing the phone also resets the logo to the launcher icon, since the shown avatar
        // belonged to the stored phone.
        dataBinding.ivDelPhone.setOnClickListener {
            dataBinding.etPhone.text.clear()
            dataBinding.ivLogo.setImageResource(R.mipmap.ic_launcher_round)
        }
        dataBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                loginPwdIsEnable()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        dataBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                loginPwdIsEnable()
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Strips spaces and, from 4 digits up, rebuilds as 3-4-rest. For example, "13812345678"
     * becomes "138 1234 5678", and "1381234" gives "138 1234 ", whose trailing space is cut to
     * "138 1234". Fewer than 4 digits leave the text untouched. The cursor is moved to the end
     * after each rewrite.
     */
    fun formatPhone() {
        val phone = dataBinding.etPhone.text.toString().trim().replace(" ", "")
        if (phone.length >= 4) {
            var newPhone = ""
            for (i in phone.indices) {
                newPhone += phone[i]
                if (i == 2) {
                    newPhone += " "
                } else if (i == 6) {
                    newPhone += " "
                }
            }
            if (newPhone.endsWith(" ")) {
                newPhone = newPhone.substring(0, newPhone.length - 1)
            }
            dataBinding.etPhone.setText(newPhone)
            dataBinding.etPhone.setSelection(dataBinding.etPhone.text.length)
        }
        dataBinding.tvGetSmsCode.isEnabled = !TextUtils.isEmpty(dataBinding.etPhone.text)
    }

    fun loginIsEnable() {
        val phone = dataBinding.etPhone.text.toString()
        dataBinding.tvGetSmsCode.isEnabled = !TextUtils.isEmpty(phone)
    }

    /**
     * Drives the clear icons of the password pane. An empty account resets the logo, anything else
     * shows the stored userAvatar, not one looked up for the typed account.
     */
    fun loginPwdIsEnable() {
        val user = dataBinding.etAccount.text.toString()
        val pwd = dataBinding.etPwd.text.toString()
        dataBinding.ivDelAccount.visibility = if (TextUtils.isEmpty(user)) View.GONE else View.VISIBLE
        dataBinding.ivDelPwd.visibility = if (TextUtils.isEmpty(pwd)) View.GONE else View.VISIBLE
        if (TextUtils.isEmpty(user)) {
            dataBinding.ivLogo.setImageResource(R.mipmap.ic_launcher_round)
        } else {
            loadAvatar()
        }
    }

    /**
     * Closing or going back never just pops this screen; it always posts "MainPage" (which the
     * screens below answer) and opens the main screen.
     */
    override fun close(v: View) {
        EventBus.getDefault().post("MainPage")
        RouterUtil.go(this, "app/MainActivity")
        finish()
    }

    /**
     * Same three steps as close, so the back key and the close button end up on the main screen
     * the same way.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post("MainPage")
        RouterUtil.go(this, "app/MainActivity")
        finish()
    }

    /**
     * Sends the text as shown, spaces included, to checkPhoneNum and on to LoginNextActivity. No
     * code is requested from this screen.
     */
    fun getSmsCode(v: View) {
        val phone = dataBinding.etPhone.text.toString()
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toast("请输入手机号码")
            return
        }
        if (!MUtil.checkPhoneNum(phone)) {
            ToastUtil.toast("请输入正确的手机号码")
            return
        }
        // Recorded before checkProtocol so that agreeing in the dialog replays the SMS path.
        loginTag = 0
        if (checkProtocol()) {
            val data: MutableMap<String, String> = LinkedHashMap()
            data["phone"] = phone
            RouterUtil.go(
                this,
                "user/LoginNextActivity",
                data,
                RouterUtil.REQ_CODE,
                null
            )
        }
    }

    /**
     * Returns true only when the box is already checked. Otherwise it shows the dialog and returns
     * false, and the caller stops. "Agree and continue" checks the box and calls the path named by
     * loginTag again, and this time the check passes. Cancel only dismisses the dialog.
     */
    private fun checkProtocol(): Boolean {
        if (!dataBinding.cbProtocol.isChecked) {
            val dialog = MCDialogSureCancel(this)
            dialog.setTitle("请阅读并同意以下条款")
            dialog.setContent("《用户协议》与《隐私协议》")
            dialog.setCancel("不同意")
            dialog.setSure("同意并继续")
            val tvContent = dialog.getContentTextView()
            // In this 13-character text, 0..6 covers the first bracketed title (6 chars), index 6
            // is the joining character, and 7..13 is the second title. These map to links 1 and 2.
            val spannableString = SpannableStringBuilder("《用户协议》与《隐私协议》")
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.b576b95)), 0, 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.b576b95)), 7,
                spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            spannableString.setSpan(textClick(this, 1), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                textClick(this, 2), 7,
                spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvContent.text = spannableString
            tvContent.highlightColor = Color.TRANSPARENT
            dialog.setCancelListener {
                dialog.dismiss()
            }
            dialog.setSureListener {
                dialog.dismiss()
                dataBinding.cbProtocol.isChecked = true
                when (loginTag) {
                    0 -> getSmsCode(dataBinding.tvGetSmsCode)
                    1 -> wxLogin(dataBinding.ivWxLogin)
                    2 -> pwdLogin()
                }
            }
            dialog.show()
            return false
        }
        return true
    }

    /**
     * Stores "token_type access_token" joined by a space; for example, type "Bearer" and token
     * "abc" give "Bearer abc". It is saved before getUserInfo is called and observed.
     */
    private fun loginAfter(dataLiveData: LoginModel) {
        //保存授权Token
        MMKVUtil.setStr("AuthToken", dataLiveData.token_type + " " + dataLiveData.access_token)
        LogUtil.logD("smsLogin-->>" + dataLiveData.token_type)
        loginViewModel.getUserInfo().observe(this) { userData ->
            if (userData.success) {
                val userModel = userData.data
                if (userModel != null) {
                    val nickName = userModel.nickName
                    val gender = userModel.gender
                    val faceImg = userModel.faceImg
                    val background = userModel.background
                    val defaultCardId = userModel.defaultCardId
                    val phone = userModel.phone
                    val memberLevelId = userModel.memberLevelId
                    MMKVUtil.setStr("inviteCode", userModel.invitecode)
                    MMKVUtil.setStr("UserGender", gender)
                    // Keyed by the phone the server returns, which is the key onBindView reads on
                    // the next visit.
                    MMKVUtil.setStr("UserAvatar$phone", faceImg)
                    MMKVUtil.setStr("UserHeaderBg1", background)
                    val hometown = userModel.hometown
                    val areaName = userModel.areaName
                    MMKVUtil.setStr("UserHomeTownId", userModel.hometownId)
                    MMKVUtil.setStr("UserHomeTown", hometown)
                    MMKVUtil.setStr("UserPhone", phone)
                    MMKVUtil.setStr("UserCardId", defaultCardId)
                    MMKVUtil.setStr("UserMemberId", userModel.memberId)
                    //保存是否是VIP
                    MMKVUtil.setBol("UserIsVip", MUtil.convertIsVip(memberLevelId))
                    EventBus.getDefault().post("refresh_hometown_dynamic")
                    LogUtil.logD("登录之后头像地址：" + MMKVUtil.getStr("UserAvatar$phone"))
                    // The profile counts as incomplete unless gender is "1" or "2" and both
                    // nickname and area name are non-empty. An incomplete profile goes to
                    // CompleteInfoActivity and skips the IM login.
                    if (("1" != gender && "2" != gender) || TextUtils.isEmpty(nickName) || TextUtils.isEmpty(
                            areaName
                        )
                    ) { //性别也要完善
                        val data: MutableMap<String, String?> = LinkedHashMap()
                        data["cardId"] = defaultCardId
                        data["nickName"] = nickName
                        data["gender"] = gender
                        //传头像地址
                        data["imgPath"] = faceImg
                        RouterUtil.go(
                            this,
                            "user/CompleteInfoActivity",
                            data,
                            RouterUtil.REQ_CODE,
                            null
                        )
                    } else {
                        //保存昵称
                        MMKVUtil.setStr("UserNickName", nickName)
                        if (!TextUtils.isEmpty(defaultCardId)) {
                            // The default card id doubles as the IM account; an empty one ends the
                            // login with a failure toast.
                            loginIM(defaultCardId)
                        } else {
                            ToastUtil.toast("登录失败，请稍后重试！")
                        }
                    }
                } else {
                    ToastUtil.toast("登录失败，请稍后重试！")
                }
            } else {
                ToastUtil.toast(userData.msg)
            }
        }
    }

    /**
     * The main screen opens only after IM login succeeds, and "isImLogin" is set true first. On
     * failure the user stays here with a toast.
     */
    private fun loginIM(cardId: String) {
        showLoading()
        IMConfigManager.getInstance().loginIM(cardId, object : IMConfigManager.LoginListener {
            override fun loginSuccess() {
                LogUtil.logD("登录环信成功")
                MMKVUtil.setBol("isImLogin", true)
                hideLoading()
                RouterUtil.go(this@LoginActivity, "app/MainActivity")
                finish()
            }

            override fun loginFail(code: Int, desc: String) {
                hideLoading()
                // The toast is posted through runOnUiThread, so it shows correctly whichever
                // thread delivers the callback.
                runOnUiThread { ToastUtil.toast("登录失败,请重试！") }
            }
        })
    }

    fun wxLogin(v: View) {
        loginTag = 1
        if (checkProtocol()) {
            val req = SendAuth.Req()
            // The fixed state string is sent with the request; the token comes back later as a
            // "wxToken:" event handled by onEvent.
            req.scope = "snsapi_userinfo"
            req.state = "login.example"
            wxApi.sendReq(req)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: String) {
        // Only string events starting with "wxToken:" are handled; others are ignored here.
        if (!TextUtils.isEmpty(event) && event.startsWith("wxToken:")) {
            // The prefix is 8 characters, so "wxToken:abc" yields "abc".
            val token = event.substring(8, event.length)
            if (!TextUtils.isEmpty(token)) {
                loginViewModel.wxLogin(token, "", "").observe(this) { userData ->
                    if (userData.code == NetConfig.SUC_CODE) {
                        loginAfter(userData)
                    } else if (Integer.parseInt("100101") == userData.code) {
                        val data: MutableMap<String, String> = LinkedHashMap()
                        data["wxToken"] = token
                        RouterUtil.go(
                            this,
                            "user/BindPhoneActivity",
                            data,
                            RouterUtil.REQ_CODE,
                            null
                        )
                    } else {
                        ToastUtil.toast(userData.msg)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_pwd_login -> {
                isPwdLogin(true)
            }
            R.id.tv_sms_code_login -> {
                isPwdLogin(false)
            }
            R.id.iv_del_account -> {
                dataBinding.etAccount.text.clear()
            }
            R.id.iv_del_pwd -> {
                dataBinding.etPwd.text.clear()
            }
            R.id.tv_pwd_login_btn -> {
                pwdLogin()
            }
            // Both one-click buttons, one per pane, run the visible variant with loading and
            // failure toast.
            R.id.tv_one_login, R.id.tv_one_login2 -> {
                oneLogin(true)
            }
        }
    }

    private fun pwdLogin() {
        val userAccount = dataBinding.etAccount.text.toString()
        if (TextUtils.isEmpty(userAccount)) {
            ToastUtil.toast("请输入手机号码")
            return
        }
        if (!MUtil.checkPhoneNum(userAccount)) {
            ToastUtil.toast("请输入正确的手机号码")
            return
        }
        val pwd = dataBinding.etPwd.text.toString()
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.toast("请输入密码")
            return
        }
        loginTag = 2
        if (checkProtocol()) {
            // Account and password travel as one "account:password" string, for example
            // "13812345678:secret".
            loginViewModel.pwdLogin("$userAccount:$pwd").observe(this) { userData ->
                if (userData.code == NetConfig.SUC_CODE) {
                    loginAfter(userData)
                } else {
                    ToastUtil.toast(userData.msg)
                }
            }
        }
    }

    /**
     * Switches between the SMS pane and the password pane. tvOneLogin shows only in the SMS pane
     * and tvOneLogin2 only in the password pane, so exactly one one-click button is visible.
     */
    private fun isPwdLogin(isPwdLogin: Boolean) {
        val phoneVisibility = if (isPwdLogin) View.GONE else View.VISIBLE
        val pwdLoginVisibility = if (isPwdLogin) View.VISIBLE else View.GONE
        dataBinding.llPhone.visibility = phoneVisibility
        dataBinding.tvGetSmsCode.visibility = phoneVisibility
        dataBinding.tvPwdLogin.visibility = phoneVisibility
        dataBinding.tvOneLogin.visibility = phoneVisibility
        dataBinding.tvOneLogin2.visibility = pwdLoginVisibility
        dataBinding.llPwdAccount.visibility = pwdLoginVisibility
        dataBinding.llPwdInput.visibility = pwdLoginVisibility
        dataBinding.tvPwdLoginBtn.visibility = pwdLoginVisibility
        dataBinding.tvSmsCodeLogin.visibility = pwdLoginVisibility
    }

    /**
     * 协议链接点击：1 用户协议，2 隐私协议
     */
    private class textClick(private val context: Context, private var pos: Int) : ClickableSpan() {
        /**
         * Only the underline is removed; the link colour comes from the separate
         * ForegroundColorSpan.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            when (pos) {
                1 -> toUrl(MExternalUrlConfig.userProtocolUrl)
                2 -> toUrl(MExternalUrlConfig.privacyUrl)
                else -> toUrl("")
            }
        }

        private fun toUrl(url: String) {
            val data: MutableMap<String, String> = LinkedHashMap()
            data["url"] = url
            RouterUtil.go(context, "user/BrowserWebActivity", data, RouterUtil.REQ_CODE, null)
        }
    }
}
