/*
 * Wraps three WeChat requests: exchanging an authorization code for a token, logging in, and
 * binding a phone number. Each result is reported through a NetCallBack once per emitted model.
 * Requests run on the IO scheduler, and results arrive on the Android main thread. Success is
 * judged differently from the other repositories: the token call checks returned fields, while
 * login and binding compare the reply code with NetConfig.SUC_CODE. Stream errors become onFail
 * with NetConfig.ERROR_CODE and NetConfig.FAIL_MSG.
 */
package com.belvatia.net.repository

import android.text.TextUtils
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.LoginModel
import com.belvatia.net.model.WxTokenModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 网络模块 微信接口
 */
open class WxRepository {

    fun getWxToken(code: String, netCallBack: NetCallBack) {


        val apiService = ApiManager.getInstance().apiService


        // Only the code varies between calls; the other two arguments are constants.
        apiService.getWxToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<WxTokenModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: WxTokenModel) {
                    val access_token = model.access_token
                    // TextUtils.isEmpty treats null and empty alike, so success needs both openid
                    // and access_token to be non-empty. For example, an openid present with
                    // access_token "" fails with -1 and the reply's errmsg.
                    if (TextUtils.isEmpty(model.openid) || TextUtils.isEmpty(access_token)) {
                        netCallBack.onFail(-1, model.errmsg)
                    } else {
                        netCallBack.onSuccess(model)
                    }
                }
            })
    }

    /**
     * 微信登录
     * @param mobile
     * @param type
     * @param data
     */
    fun wxLogin(mobile: String, type: String, data: String, code: String, netCallBack: NetCallBack) {
        // The device id from MUtil.getDeviceId() is appended here, so the caller does not pass it.
        ApiManager.getInstance().apiService
            .wxLogin(mobile, type, data, code, MUtil.getDeviceId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LoginModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    // e.message may be null; toString() then logs the text null rather than
                    // throwing.
                    LogUtil.logE(e.message.toString())
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: LoginModel) {
                    // Success is judged by code rather than a success flag; any other code is
                    // forwarded to onFail together with msg.
                    if (model.code == NetConfig.SUC_CODE) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * 微信绑定手机
     * @param mobile
     */
    fun bindPhone(mobile: String, code: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService
            .bindPhone(mobile, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    LogUtil.logE(e.message.toString())
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: BaseModel) {
                    // The same rule as login applies: only NetConfig.SUC_CODE counts as success.
                    if (model.code == NetConfig.SUC_CODE) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    companion object {
        /**
         * The getter is renamed to repositoryValue on the JVM so that getRepository() below can
         * exist without a signature clash.
         */
        val repository = WxRepository()
            @JvmName("repositoryValue") get

        fun getRepository(): WxRepository = repository
    }
}
