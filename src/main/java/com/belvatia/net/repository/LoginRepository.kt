/*
 * Wraps the login server calls (sending a code, code login, user info and one-step auth) in
 * callback form. Each method builds its request from ApiManager's shared service, runs it on the
 * io scheduler and delivers results on the Android main thread to the NetCallBack it was given.
 * Emitted models go to onSuccess or to onFail with the server's code and msg, and any stream error
 * becomes onFail with NetConfig's fixed error pair. smsLogin judges success by comparing the code
 * to NetConfig.SUC_CODE, while the other methods read the success flag. No state is held between
 * calls.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.LoginModel
import com.belvatia.net.model.UserInfoModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginRepository {
    companion object {
        val userRepository: LoginRepository = LoginRepository()
            @JvmName("userRepositoryValue") get

        /**
         * Returns the same instance, under the getter name that Java callers expect.
         */
        fun getUserRepository(): LoginRepository = userRepository
    }

    //发送验证码
    fun sendSms(type: Int, phone: String, netCallBack: NetCallBack) {
        // type and phone are forwarded unchanged, with no check made here on their values.
        ApiManager.getInstance()
                .apiService.sendSms(type, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseModel> {
                    // Empty, because the outcome is reported from onNext or onError.
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: BaseModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }
                })
    }


    //验证码登录
    fun smsLogin(isOneLogin: Boolean, phone: String, code: String, netCallBack: NetCallBack) {
        // The first argument is a fixed string picked by isOneLogin: true sends "APPOKL" and false
        // sends "APPSMS". The device id from MUtil goes with every login.
        ApiManager.getInstance()
                .apiService.smsLogin(
                        if (isOneLogin) "APPOKL" else "APPSMS",
                        phone,
                        code,
                        MUtil.getDeviceId()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<LoginModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        // If e.message is null, toString logs the text "null". This is the only
                        // method that logs an error before reporting it.
                        LogUtil.logE(e.message.toString())
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: LoginModel) {
                        // Success here means the code equals NetConfig.SUC_CODE; the success flag
                        // is not read.
                        if (model.code == NetConfig.SUC_CODE) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }

                })
    }

    //获取用户信息
    fun getUserInfo(netCallBack: NetCallBack) {
        // Sends no arguments and passes the UserInfoModel whole to onSuccess.
        ApiManager.getInstance()
                .apiService.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UserInfoModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: UserInfoModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }

                })
    }


    /**
     * Exchanges gyUid and token for a LoginModel through onePhoneAuth. Unlike smsLogin, it judges
     * success by the success flag and does not log errors.
     */
    fun oneLoginAuth(gyUid: String, token: String, netCallBack: NetCallBack) {
        ApiManager.getInstance()
                .apiService.onePhoneAuth(gyUid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<LoginModel> {
                    override fun onCompleted() {

                    }

                    // Reports the fixed error pair, so a failed auth cannot be told apart from
                    // other transport failures.
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: LoginModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }

                })
    }
}
