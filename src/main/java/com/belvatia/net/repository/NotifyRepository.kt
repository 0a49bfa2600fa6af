/*
 * Fetches a page of notifications for a given type from the API service. The request runs on the
 * IO scheduler, and its reply is delivered on the Android main thread to a NetCallBack. onSuccess
 * is called when the model's success flag is set, and onFail with the server's code and message
 * otherwise.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.NotifyListModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * desc   : notify
 */
open class NotifyRepository {

    companion object {
        val repository = NotifyRepository()
            /**
             * The renamed JVM getter keeps the property from colliding with getRepository() on the
             * JVM.
             */
            @JvmName("repositoryValue") get

        fun getRepository(): NotifyRepository {
            return repository
        }
    }

    /**
     * 译：获取所有通知Describe：获取所有通知
     * @param current:第几页
     * @param size：每页数量
     */
    fun getNotifyList(type: Int, current: Int, size: Int, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService
            .getAllNotifyList(type, current, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<NotifyListModel> {
                override fun onNext(model: NotifyListModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {
                }

                // Any stream error is reported with the fixed NetConfig code and message, and the
                // Throwable is dropped.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

            })
    }

}
