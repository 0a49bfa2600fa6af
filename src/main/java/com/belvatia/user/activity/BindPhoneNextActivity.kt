/*
 * Verifies an SMS code sent to `phone`, either to change the bound phone number (tag
 * "update_phone") or to finish a WeChat login that carries `wxToken`. onBindView injects the
 * router params, builds the countdown, requests a code at once and watches the input; when six
 * characters are present, exeSmsCode picks the branch. The login branch goes on to loginAfter,
 * which stores the token and profile in MMKV. It then either routes to CompleteInfoActivity or
 * logs into IM through loginIM, which posts "MainPage" and finishes on success. Each request
 * returns fresh LiveData observed with this activity as lifecycle owner.
 */
package com.belvatia.user.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.chenenyu.router.Router
import com.gyf.immersionbar.ImmersionBar
import com.belvatia.im.IMConfigManager
import com.belvatia.module_base.ActivityStackManager
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.CodeCountDownTimer
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.LoginModel
import com.belvatia.net.model.UserInfoModel
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityBindPhoneNextBinding
import com.belvatia.user.model.EditUserInfoViewModel
import com.belvatia.user.model.LoginViewModel
import org.greenrobot.eventbus.EventBus

class BindPhoneNextActivity : BaseActivity<ActivityBindPhoneNextBinding>() {
    // Filled in by the router's param injector through reflection
    val phone: String = ""

    /**
     * Compared with UPDATE_PHONE to choose between the phone-change flow and the login flow.
     */
    val tag: String = ""

    /**
     * The login branch runs only when this is non-empty.
     */
    val wxToken: String = ""

    /**
     * Assigned in onBindView before sendSmsCode first reads it, so that order must be kept.
     */
    private lateinit var cdt: CodeCountDownTimer

    private val loginViewModel by lazy { LoginViewModel() }
    private val editUserInfoViewModel by lazy { EditUserInfoViewModel() }

    override fun getLayout(): Int {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.TRANSPARENT

        return R.layout.activity_bind_phone_next
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run first, because the tag and phone checks below read the injected values.
        Router.injectParams(this)

        ImmersionBar.with(this, false)
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .autoDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(true)
            .init()

        // Only loginViewModel's loading state drives the loading UI.
        setLoadingState(loginViewModel.loadingLiveData)

        if (UPDATE_PHONE == tag) {
            dataBinding.tvBindPhone.text = "修改手机号码"
        }

        // 60000 ms in 1000 ms steps gives 60 ticks, bound to the "get code" view.
        cdt = CodeCountDownTimer(
            60000L,
            1000L,
            dataBinding.tvGetSmsCode
        )

        // A code is requested as soon as the screen opens, without a tap.
        sendSmsCode()

        dataBinding.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the EditText itself rather than `s`. Any edit that leaves exactly 6
                // characters submits, so deleting one digit and typing another sends a second
                // request.
                val smsCode = dataBinding.etSmsCode.text.toString()
                if (!TextUtils.isEmpty(smsCode)) {
                    dataBinding.ivDelCode.visibility = View.VISIBLE
                    if (smsCode.length == 6) {
                        exeSmsCode(smsCode)
                    }
                } else {
                    dataBinding.ivDelCode.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        dataBinding.tvGetSmsCode.setOnClickListener {
            if (!cdt.isFinish) {
                sendSmsCode()
            }
        }

        dataBinding.ivDelCode.setOnClickListener {
            // Clearing the text fires the watcher, which hides this delete icon again.
            dataBinding.etSmsCode.text.clear()
        }
    }

    private fun sendSmsCode() {
        // With no phone, no request is made and the tip text and timer stay unchanged.
        if (TextUtils.isEmpty(phone)) return

        loginViewModel.sendSms(1, phone)
            .observe(this) {
                ToastUtil.toast(it.msg)
                // The server message is toasted on both success and failure, and only success
                // updates the tip, the timer and the input.
                if (it.success) {
                    dataBinding.tvCodeTip.text = "输入验证码，验证码已发送至$phone"
                    if (!cdt.isFinish) cdt.start()
                    dataBinding.etSmsCode.text.clear()
                    // Focus and keyboard are delayed 100 ms, after the clear above.
                    dataBinding.etSmsCode.postDelayed({
                        dataBinding.etSmsCode.requestFocus()
                        MUtil.showKeyboard(dataBinding.etSmsCode)
                    }, 100)
                }
            }
    }

    private fun exeSmsCode(smsCode: String) {
        // On success the phone-change flow also closes BindPhoneActivity, saves the new number as
        // "UserPhone" and finishes this screen.
        if (UPDATE_PHONE == tag) {
            loginViewModel.bindPhone(phone, smsCode)
                .observe(this, object : Observer<BaseModel> {
                    override fun onChanged(it: BaseModel) {
                        ToastUtil.toast(it.msg)
                        if (it.code == NetConfig.SUC_CODE) {
                            ActivityStackManager.getInstance()
                                .finishActivity(BindPhoneActivity::class.java)
                            MMKVUtil.setStr("UserPhone", phone)
                            finish()
                        }
                    }
                })
        } else {
            // With an empty wxToken the non-update branch does nothing, even after six digits.
            if (!TextUtils.isEmpty(wxToken)) {
                loginViewModel.wxLogin(wxToken, phone, smsCode)
                    .observe(this, object : Observer<LoginModel> {
                        override fun onChanged(it: LoginModel) {
                            // On success no toast is shown; the earlier BindPhoneActivity is
                            // closed and the flow moves to fetching the profile.
                            if (it.code == NetConfig.SUC_CODE) {
                                ActivityStackManager.getInstance()
                                    .finishActivity(BindPhoneActivity::class.java)
                                MMKVUtil.setStr("UserPhone", phone)
                                loginAfter(it)
                            } else {
                                ToastUtil.toast(it.msg)
                            }
                        }
                    })
            }
        }
    }

    private fun loginAfter(dataLiveData: LoginModel) {
        // Stored as "<token_type> <access_token>", so "Bearer" and "abc" give "Bearer abc".
        MMKVUtil.setStr("AuthToken", "${dataLiveData.token_type} ${dataLiveData.access_token}")
        LogUtil.logD("smsLogin-->>" + "${dataLiveData.token_type}")
        loginViewModel.getUserInfo()
            .observe(this, object : Observer<UserInfoModel> {
                override fun onChanged(model: UserInfoModel) {
                    if (model.success) {
                        val user = model.data
                        if (user != null) {
                            val nickName = user.nickName
                            val gender = user.gender
                            val faceImg = user.faceImg
                            val background = user.background
                            val defaultCardId = user.defaultCardId
                            // This local shadows the class field, so the keys below use the phone
                            // returned by the server, such as "UserAvatar" followed by that
                            // number.
                            val phone = user.phone
                            val memberLevelId = user.memberLevelId
                            val invitecode = user.invitecode
                            MMKVUtil.setStr("inviteCode", invitecode)
                            MMKVUtil.setStr("UserGender", gender)
                            MMKVUtil.setStr("UserAvatar$phone", faceImg)
                            MMKVUtil.setStr("UserHeaderBg1", background)

                            val hometown = user.hometown
                            val areaName = user.areaName
                            MMKVUtil.setStr("UserHomeTownId", user.hometownId)
                            MMKVUtil.setStr("UserHomeTown", hometown)
                            MMKVUtil.setStr("UserPhone", phone)

                            MMKVUtil.setStr("UserCardId", defaultCardId)
                            MMKVUtil.setStr("UserMemberId", user.memberId)
                            MMKVUtil.setBol("UserIsVip", MUtil.convertIsVip(memberLevelId))

                            EventBus.getDefault().post("refresh_hometown_dynamic")
                            LogUtil.logD("登录之后头像地址：${MMKVUtil.getStr("UserAvatar$phone")}")
                            // The profile counts as incomplete when gender is neither "1" nor "2",
                            // or when nickname or area is empty. For example, gender "0" routes to
                            // CompleteInfoActivity even with a nickname set, and this screen stays
                            // open.
                            if (("1" != gender && "2" != gender) || TextUtils.isEmpty(nickName) ||
                                TextUtils.isEmpty(areaName)
                            ) {
                                val map: MutableMap<String, String> = LinkedHashMap()
                                map["cardId"] = defaultCardId
                                map["nickName"] = nickName
                                map["gender"] = gender
                                map["imgPath"] = faceImg
                                RouterUtil.go(
                                    this@BindPhoneNextActivity,
                                    "user/CompleteInfoActivity",
                                    map,
                                    RouterUtil.REQ_CODE,
                                    null
                                )
                            } else {
                                // The nickname is saved only on the complete-profile path.
                                MMKVUtil.setStr("UserNickName", nickName)
                                // IM login needs the default card id; without it the user sees a
                                // failure toast instead.
                                if (!TextUtils.isEmpty(defaultCardId))
                                    loginIM(defaultCardId)
                                else
                                    ToastUtil.toast("登录失败，请稍后重试！")
                            }
                        } else {
                            ToastUtil.toast("登录失败，请稍后重试！")
                        }
                    } else {
                        ToastUtil.toast(model.msg)
                    }
                }
            })
    }

    private fun loginIM(cardId: String) {
        // The loading state stays shown until one of the IM callbacks hides it.
        showLoading()
        IMConfigManager.instance.loginIM(cardId, object : IMConfigManager.LoginListener {
            override fun loginSuccess() {
                LogUtil.logD("登录环信成功")
                MMKVUtil.setBol("isImLogin", true)
                hideLoading()
                EventBus.getDefault().post("MainPage")
                // The screen closes only after a successful IM login; on failure it stays open for
                // another try.
                finish()
            }

            override fun loginFail(code: Int, desc: String) {
                hideLoading()
                // The failure toast is posted to the UI thread.
                runOnUiThread { ToastUtil.toast("登录失败,请重试！") }
            }
        })
    }

    companion object {
        /**
         * Value of `tag` that selects the phone-change flow instead of login.
         */
        private const val UPDATE_PHONE = "update_phone"
    }
}
