/*
 * Reads and writes the private-set configuration, sets who may comment, and fetches notice
 * information, each through one request on the shared API service. Every method follows the same
 * path: it subscribes on the RxJava IO scheduler, observes on the Android main thread, and sends
 * the result to onSuccess when the model's success flag is true and to onFail otherwise. The class
 * keeps no state besides its single companion instance, so the calls can be made in any order.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.NoticeInfoModel
import com.belvatia.net.model.PrivateSetModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SettingRepository {

    companion object {
        /**
         * One instance is built when the companion is initialised, and getRepository always
         * returns it; the var is private, so only this class could replace it.
         */
        private var repository = SettingRepository()

        fun getRepository(): SettingRepository {
            return repository;
        }
    }

    /**
     * No arguments are sent, and a successful reply reaches onSuccess as a PrivateSetModel.
     */
    fun getPrivateSetConfig(netCallBack: NetCallBack) {

        ApiManager.getInstance().getApiService().getPrivateSetConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<PrivateSetModel> {
                    override fun onError(e: Throwable) {
                        // Stream errors are reported with the fixed NetConfig code and message,
                        // and the Throwable itself is not passed on.
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: PrivateSetModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            // A reply that arrived but is marked unsuccessful forwards the
                            // server's own code and message, which lets callers tell it apart from
                            // a stream error.
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }

                    override fun onCompleted() {
                    }
                })
    }

    /**
     * The type string is sent unchanged, and a successful reply carries only the base fields, so
     * onSuccess receives a BaseModel.
     */
    fun setPrivateSetConfig(type: String, netCallBack: NetCallBack) {

        ApiManager.getInstance().getApiService().setPrivateSetConfig(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseModel> {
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

                    override fun onCompleted() {
                    }
                })
    }

    /**
     * Follows the same flow as setPrivateSetConfig, with state passed through as given.
     */
    fun setWhoComment(state: String, netCallBack: NetCallBack) {

        ApiManager.getInstance().getApiService().setWhoComment(state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseModel> {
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

                    override fun onCompleted() {
                    }
                })
    }

    /**
     * The version code and name are forwarded alongside type, and the reply is delivered as a
     * NoticeInfoModel.
     */
    fun getNoticeInfo(type: String, versionCode: Int, versionName: String, netCallBack: NetCallBack) {

        ApiManager.getInstance().getApiService().getNoticeInfo(type, versionCode, versionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<NoticeInfoModel> {
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: NoticeInfoModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }

                    override fun onCompleted() {
                    }
                })
    }

}
