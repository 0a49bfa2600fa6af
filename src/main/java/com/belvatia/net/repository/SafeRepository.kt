/*
 * Sends three account-security requests through ApiManager's apiService and turns each reply into
 * a call on the caller's NetCallBack. Each method runs the request on the io scheduler and
 * delivers the result on the Android main thread. A model whose success flag is true goes to
 * onSuccess whole; a false flag goes to onFail with the server's code and msg. Any error raised by
 * the stream becomes onFail with NetConfig's fixed code and message. The class keeps no state, so
 * the single companion instance is shared by all callers.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.AccountSafeModel
import com.belvatia.net.model.BaseModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * desc: 安全仓库层
 */
open class SafeRepository {

    companion object {
        /**
         * The getter is renamed to repositoryValue on the JVM because its default name,
         * getRepository, would clash with the function below; Kotlin callers still read it as
         * repository.
         */
        val repository: SafeRepository = SafeRepository()
            @JvmName("repositoryValue") get

        /**
         * Java callers use this to reach the same single instance held by repository.
         */
        fun getRepository(): SafeRepository = repository
    }

    /**
     * Sends code together with the fixed type string "APPWX" to bindSocial; if the stream
     * completes without emitting a model, neither onSuccess nor onFail is called, because
     * onCompleted does nothing.
     */
    fun bindWx(code: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.bindSocial(code, "APPWX")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onCompleted() {
                }

                // The Throwable is dropped, so callers see only NetConfig.ERROR_CODE and FAIL_MSG
                // and cannot tell a network failure from any other error.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: BaseModel) {
                    if (model.success)
                        netCallBack.onSuccess(model)
                    else
                        netCallBack.onFail(model.code, model.msg)
                }
            })
    }

    fun unBindWx(netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.unBindSocial()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: BaseModel) {
                    if (model.success)
                        netCallBack.onSuccess(model)
                    else
                        netCallBack.onFail(model.code, model.msg)
                }
            })
    }


    /**
     * memberSecurity is read as a property of apiService, not called with arguments, and its reply
     * is typed as AccountSafeModel, which is handed over whole on success.
     */
    fun getMemberSecurity(netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.memberSecurity
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<AccountSafeModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: AccountSafeModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

}
