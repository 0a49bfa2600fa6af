/*
 * Fetches contact data through the shared API service and reports each reply to a NetCallBack.
 * Both methods run the call on the IO scheduler and deliver on the Android main thread. They call
 * onSuccess only when the model's success flag is set. A server failure passes the server's code
 * and message, while any error raised by the call reports the fixed NetConfig code and message.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.ContactCountModel
import com.belvatia.net.model.ContactModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 联系人
 */
open class ContactRepository {
    /**
     * 获取通讯录成员
     */
    fun getContacts(
        cardId: String, type: Int, current: Int, size: Int, keywords: String, netCallBack: NetCallBack
    ) {
        // keywords is passed before size, so the service's argument order differs from this
        // method's parameter order.
        ApiManager.getInstance().apiService.getContacts(
            cardId, type, current, keywords, size
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ContactModel> {
                override fun onCompleted() {
                }

                // The exception is dropped, so callers only see NetConfig.ERROR_CODE and FAIL_MSG.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: ContactModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * 获取通讯录用户数量
     */
    fun getMyFriendsCount(
        cardId: String, netCallBack: NetCallBack
    ) {
        // Only cardId is sent, and on success the count arrives inside the ContactCountModel
        // handed to onSuccess.
        ApiManager.getInstance().apiService.getMyFriendsCount(
            cardId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ContactCountModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: ContactCountModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    companion object {
        val repository: ContactRepository = ContactRepository()
            /**
             * Renamed on the JVM so the getter does not clash with getRepository() below.
             */
            @JvmName("repositoryValue") get

        fun getRepository(): ContactRepository = repository
    }

}
