/*
 * Runs the second login step: it sends an SMS code to the phone number taken from the intent, logs
 * in by itself once six characters are typed, then saves the token and profile fields in MMKV.
 * onBindView injects phone, builds the 60-second resend timer, shows the avatar cached for
 * MMKVUtil.getPhone(), sends the first code and then wires the listeners. After a login,
 * getUserInfo decides the next step. A complete profile with a card id goes on to the IM login,
 * posts "MainPage" and closes the screen. Any other profile opens CompleteInfoActivity with cardId
 * and gender.
 */
package com.belvatia.user.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Window
import android.view.WindowManager
import com.chenenyu.router.Router
import com.chenenyu.router.annotation.InjectParam
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.im.IMConfigManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.CodeCountDownTimer
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.model.LoginModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityLoginNextBinding
import com.belvatia.user.model.LoginViewModel
import org.greenrobot.eventbus.EventBus

class LoginNextActivity : BaseActivity<ActivityLoginNextBinding>() {
    private val loginViewModel: LoginViewModel by lazy { LoginViewModel() }
    // Filled in from the intent extras by Router.injectParams
    @InjectParam
    val phone: String = ""
    /**
     * Assigned in onBindView before sendSmsCode and initListener run, and both of those read it.
     */
    private lateinit var cdt: CodeCountDownTimer
    private var userAvatar: String = ""
    override fun getLayout(): Int {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // requestWindowFeature must run before any content view is set, so it sits in the layout
        // callback.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT
        return R.layout.activity_login_next
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must come first so that phone holds the intent extra before sendSmsCode reads it below.
        Router.injectParams(this)
        ImmersionBar.with(this, false)
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .autoDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(true).init()
        setLoadingState(loginViewModel.loadingLiveData)
        getDataBinding().let {
            // 60 * 1000 ms in total with a tick every 1000 ms gives 60 one-second steps shown on
            // tvGetSmsCode.
            cdt = CodeCountDownTimer(60 * 1000, 1000, it.tvGetSmsCode)
            it.ivClose.setTop(getTopStatusBarHeight())
        }
        userAvatar = MMKVUtil.getStr("UserAvatar" + MMKVUtil.getPhone())!!
        loadAvatar()

        // A code is requested as soon as the screen opens, without a tap.
        sendSmsCode()
        initListener()
    }

    private fun sendSmsCode() {
        // Spaces are stripped, e.g. "12 34" becomes "1234". If nothing is left, no request is
        // sent.
        phone.replace(" ", "").apply {
            if (!TextUtils.isEmpty(this)) {
                loginViewModel.sendSms(1, this).observe(this@LoginNextActivity) {
                    // The server message is toasted whether or not the send succeeded.
                    ToastUtil.toast(it.msg)
                    if (it.success) {
                        if (!cdt.isFinish) {
                            cdt.start()
                        }
                        getDataBinding().let {
                            // The tip shows the injected phone as received, spaces included, not
                            // the stripped value.
                            it.tvCodeTip.text = "输入6位验证码，验证码已发送至：+86 $phone"
                            it.etSmsCode.text.clear()
                            // Focus and the keyboard are deferred by 100 ms through the view's
                            // message queue instead of being requested at once.
                            it.etSmsCode.postDelayed({
                                it.etSmsCode.requestFocus()
                                MUtil.showKeyboard(it.etSmsCode)
                            }, 100)
                        }
                    }
                }
            }
        }
    }

    private fun initListener() {
        getDataBinding().let {
            it.etSmsCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The whole field is read instead of s. Every edit that leaves exactly six
                    // characters sends a new login request, including retyping the last digit
                    // after deleting it.
                    val smsCode = getDataBinding().etSmsCode.text.toString()
                    // Log in as soon as a full 6-digit code has been entered
                    if (smsCode.length == 6) {
                        smsLogin(smsCode)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            it.ivDelCode.setOnClickListener {
                // Clearing sets the length to 0, so onTextChanged starts no login.
                getDataBinding().etSmsCode.text.clear()
            }
            it.tvGetSmsCode.setOnClickListener {
                // Resending is allowed only while cdt.isFinish is false, the same check that
                // guards cdt.start() after a send.
                if (!cdt.isFinish) {
                    sendSmsCode()
                }
            }
        }

    }

    private fun smsLogin(smsCode: String) {
        phone.replace(" ", "").apply {
            if (!TextUtils.isEmpty(this)) {
                loginViewModel.smsLogin(false, this, smsCode).observe(this@LoginNextActivity) {
                    // Success here is judged by code equal to NetConfig.SUC_CODE, while the
                    // sendSms and getUserInfo results are judged by success.
                    if (it.code == NetConfig.SUC_CODE) {
                        loginAfter(it)
                    } else {
                        ToastUtil.toast(it.msg)
                    }
                }
            }
        }
    }

    private fun loadAvatar() {
        // When no avatar is cached, nothing is loaded and ivLogo keeps its layout image.
        if (!TextUtils.isEmpty(userAvatar)) {
            GlideUtil.displayImgPL(
                this,
                getDataBinding().ivLogo,
                NetConfig.getImgUrl(userAvatar),
                R.mipmap.ic_launcher_round
            )
        }
    }

    private fun loginAfter(dataLiveData: LoginModel) {
        // Saved as token_type, a space, then access_token, e.g. "Bearer abc", before getUserInfo
        // is called.
        MMKVUtil.setStr("AuthToken", "${dataLiveData.token_type} ${dataLiveData.access_token}")
        LogUtil.logD("smsLogin-->>${dataLiveData.token_type}")
        loginViewModel.getUserInfo().observe(this@LoginNextActivity, {
            if (it.success) {
                it.data.apply {
                    if (this != null) {
                        val nickName = this.nickName
                        val gender = this.gender
                        val faceImg = this.faceImg
                        val bg = this.background
                        val cardId = this.defaultCardId
                        // This local phone shadows the activity's injected phone inside the block,
                        // so every key below that uses phone takes the server's value.
                        val phone = this.phone
                        val isVip = this.memberLevelId
                        val inviteCode =  this.invitecode
                        MMKVUtil.setStr("inviteCode", inviteCode)
                        MMKVUtil.setStr("UserGender", gender)
                        // loadAvatar reads the same "UserAvatar" prefix, joined with
                        // MMKVUtil.getPhone(), on a later visit.
                        MMKVUtil.setStr("UserAvatar" + phone, faceImg)
                        MMKVUtil.setStr("UserHeaderBg1", bg)
                        val hometown = this.hometown
                        val areaName = this.areaName
                        val hometownId = this.hometownId
                        MMKVUtil.setStr("UserHomeTownId", hometownId)
                        MMKVUtil.setStr("UserHomeTown", hometown)
                        MMKVUtil.setStr("UserPhone", phone)
                        MMKVUtil.setStr("UserCardId", cardId)
                        MMKVUtil.setStr("UserMemberId", this.memberId)
                        MMKVUtil.setBol("UserIsVip", MUtil.convertIsVip(isVip))
                        EventBus.getDefault()
                            .post("refresh_hometown_dynamic")

                        LogUtil.logD("登录之后头像地址：${MMKVUtil.getStr("UserAvatar" + phone)}")
                        // The profile counts as complete only with gender "1" or "2", a non-empty
                        // nickname and a non-empty area name. Anything else, e.g. gender "0", goes
                        // to CompleteInfoActivity.
                        if ((gender == "1" || gender == "2")
                            && !TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(areaName)
                        ) {
                            MMKVUtil.setStr("UserNickName", nickName)
                            if (!TextUtils.isEmpty(cardId)) {
                                loginIM(cardId)
                            } else {
                                // A complete profile without a card id is reported with the same
                                // message as a null data block.
                                ToastUtil.toast("登录失败，请稍后重试！")
                            }
                        } else {
                            val toMap = mutableMapOf<String, String?>()
                            toMap["cardId"] = cardId
                            toMap["gender"] = gender
                            // Opened for a result with RouterUtil.REQ_CODE. This activity stays
                            // open.
                            RouterUtil.go(
                                this@LoginNextActivity,
                                "user/CompleteInfoActivity",
                                toMap,
                                RouterUtil.REQ_CODE,
                                null
                            )
                        }

                    } else {
                        ToastUtil.toast("登录失败，请稍后重试！")
                    }
                }
            } else {
                ToastUtil.toast(it.msg)
            }
        })
    }

    private fun loginIM(cardId: String) {
        // The loading state stays until one of the two listener callbacks hides it.
        showLoading()
        IMConfigManager.getInstance().loginIM(cardId, object : IMConfigManager.LoginListener {
            override fun loginSuccess() {
                LogUtil.logD("登录环信成功")
                MMKVUtil.setBol("isImLogin", true)
                hideLoading()
                // "MainPage" is posted as a plain string on the default bus before this screen
                // closes.
                EventBus.getDefault().post("MainPage")
                finish()
            }

            override fun loginFail(code: Int, desc: String) {
                hideLoading()
                // The failure toast is posted through runOnUiThread. code and desc are not shown
                // to the user.
                runOnUiThread { ToastUtil.toast("登录失败,请重试！") }
            }
        })
    }
}
