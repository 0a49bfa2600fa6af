/*
 * Wraps the SMS, login, phone-binding, one-login auth and user-info requests in LiveData for a
 * screen to observe. Each public method sets loadingLiveData to true and starts a repository call
 * with a NetCallBack. It then returns its own lazily created event holder. The callback clears the
 * loading flag and puts into that holder either the returned model or a failure model with code,
 * isRequestSuccess = false and msg. getUserInfo also stores profile fields in MMKVUtil and
 * UserInfoData before publishing its result.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.im.UserInfoData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.LoginModel
import com.belvatia.net.model.UserInfoModel
import com.belvatia.net.repository.LoginRepository
import com.belvatia.net.repository.WxRepository

class LoginViewModel : BaseViewModel() {
    /**
     * Created on first access. Every call of the owning method returns this same instance, so
     * repeated requests feed one stream and an observer attached once receives each later result.
     */
    private val sendSmsLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val smsLoginLiveData by lazy { SingleLiveEvent<LoginModel>() }
    private val wxLoginLiveData by lazy { SingleLiveEvent<LoginModel>() }
    private val pwdLoginLiveData by lazy { SingleLiveEvent<LoginModel>() }
    private val bindPhoneLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val oneLoginAuthLiveData by lazy { SingleLiveEvent<LoginModel>() }
    private val getUserInfoLiveData by lazy { SingleLiveEvent<UserInfoModel>() }

    /**
     * 发送短信
     */
    fun sendSms(type: Int, phone: String): LiveData<BaseModel> {
        // setValue must run on the main thread, so these methods must be called from it. The
        // callbacks below also use setValue, so they must be invoked on the main thread too.
        loadingLiveData.value = true
        LoginRepository.getUserRepository().sendSms(type, phone, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                // The success model must be a BaseModel, or the cast throws ClassCastException.
                sendSmsLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                // msg is set after construction because this constructor call passes only code and
                // isRequestSuccess.
                sendSmsLiveData.value = BaseModel(code = code, isRequestSuccess = false).apply { this.msg = msg }
            }
        })
        // Returned before the request finishes; the result arrives later through this holder.
        return sendSmsLiveData
    }

    /**
     * 短信登录
     */
    fun smsLogin(isOneLogin: Boolean, phone: String, code: String): LiveData<LoginModel> {
        loadingLiveData.value = true
        LoginRepository.getUserRepository()
            .smsLogin(isOneLogin, phone, code, object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    loadingLiveData.value = false
                    smsLoginLiveData.value = model as LoginModel
                }

                override fun onFail(code: Int, msg: String) {
                    loadingLiveData.value = false
                    smsLoginLiveData.value =
                        LoginModel(code = code, isRequestSuccess = false).apply { this.msg = msg }
                }
            })
        return smsLoginLiveData
    }

    //用户信息
    fun getUserInfo(): LiveData<UserInfoModel> {
        loadingLiveData.value = true
        LoginRepository.getUserRepository()
            .getUserInfo(object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    loadingLiveData.value = false
                    (model as UserInfoModel).data?.also {
                        // These writes happen before the model is posted, so an observer reading
                        // MMKVUtil or UserInfoData when the value arrives sees the new values.
                        // When data is null, nothing is stored, but the model is still published.
                        MMKVUtil.setStr("isAuth", it.isAuthentication)
                        MMKVUtil.setStr("UserPid", it.pid)
                        MMKVUtil.setStr("universityId", it.universityId)
                        MMKVUtil.setStr("UserHomeTownId", it.hometownId)
                        // userId receives defaultCardId. Each safe call is skipped if getInstance
                        // returns null.
                        UserInfoData.getInstance()?.userId = it.defaultCardId
                        val userSig = it.userSig
                        UserInfoData.getInstance()?.userSig = userSig
                        UserInfoData.getInstance()?.autoLogin = true
                    }
                    // Unlike the other results here, this uses postValue, which queues delivery to
                    // the main thread instead of setting the value at once. The loading flag is
                    // therefore cleared before observers receive this value.
                    getUserInfoLiveData.postValue(model as UserInfoModel)
                }

                override fun onFail(code: Int, msg: String) {
                    loadingLiveData.value = false
                    getUserInfoLiveData.value =
                        UserInfoModel(code = code, isRequestSuccess = false).apply { this.msg = msg }
                }
            })
        return getUserInfoLiveData
    }

    /**
     * 微信登录
     */
    fun wxLogin(token: String, phone: String, code: String): LiveData<LoginModel> {
        loadingLiveData.value = true
        // "APPWX" selects the login kind on the same repository call that pwdLogin also uses.
        WxRepository.getRepository().wxLogin(token, "APPWX", phone, code, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                wxLoginLiveData.value = model as LoginModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                wxLoginLiveData.value =
                    LoginModel(code = code, isRequestSuccess = false).apply { this.msg = msg }
            }
        })
        return wxLoginLiveData
    }

    /**
     * 密码登录
     */
    fun pwdLogin(accountPwd: String): LiveData<LoginModel> {
        loadingLiveData.value = true
        WxRepository.getRepository()
            .wxLogin(accountPwd, "APPPASSWORD", "", "", object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    loadingLiveData.value = false
                    pwdLoginLiveData.value = model as LoginModel
                }

                override fun onFail(code: Int, msg: String) {
                    loadingLiveData.value = false
                    pwdLoginLiveData.value =
                        LoginModel(code = code, isRequestSuccess = false).apply { this.msg = msg }
                }
            })
        return pwdLoginLiveData
    }

    /**
     * 绑定手机号
     */
    fun bindPhone(phone: String, code: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        WxRepository.getRepository().bindPhone(phone, code, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                bindPhoneLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                bindPhoneLiveData.value =
                    BaseModel(code = code, isRequestSuccess = false).apply { this.msg = msg }
            }
        })
        return bindPhoneLiveData
    }

    /**
     * 移动认证
     */
    fun oneLoginAuth(gyUid: String, token: String): LiveData<LoginModel> {
        loadingLiveData.value = true
        LoginRepository.getUserRepository()
            .oneLoginAuth(gyUid, token, object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    loadingLiveData.value = false
                    oneLoginAuthLiveData.value = model as LoginModel
                }

                override fun onFail(code: Int, msg: String) {
                    loadingLiveData.value = false
                    oneLoginAuthLiveData.value =
                        LoginModel(code = code, isRequestSuccess = false).apply { this.msg = msg }
                }
            })
        return oneLoginAuthLiveData
    }
}
