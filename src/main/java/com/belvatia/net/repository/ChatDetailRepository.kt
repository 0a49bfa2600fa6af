/*
 * Wraps three calls on the shared API service for a pair of card ids: setRemark, setTop and
 * getChatDetail. Each call subscribes on the RxJava IO scheduler and reports on the Android main
 * thread through NetCallBack. A reply with its success flag set goes to onSuccess as the typed
 * model, otherwise its code and msg go to onFail. Any stream error becomes onFail with the fixed
 * NetConfig code and message, and each method returns before the result arrives.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.ChatDetailModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class ChatDetailRepository {

    companion object {
        val repository = ChatDetailRepository()
            /**
             * The JVM getter is renamed to repositoryValue so it does not clash with the explicit
             * getRepository function below.
             */
            @JvmName("repositoryValue") get

        /**
         * Returns the same shared instance for Java callers.
         */
        fun getRepository(): ChatDetailRepository = repository
    }

    /**
     * Both ids and the remark go to the service unchanged; an empty remark is not rejected here.
     */
    fun setRemark(cardId : String,friendCardId : String,remark : String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.setRemark(cardId,friendCardId, remark)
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
     * No value beyond the two ids is sent, so the state that results is decided entirely by the
     * service.
     */
    fun setTop(cardId : String,friendCardId : String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.setTop(cardId,friendCardId)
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
     * A successful reply arrives as ChatDetailModel; a failed one arrives only as its code and
     * msg.
     */
    fun getChatDetail(cardId : String,friendCardId : String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.getChatDetail(cardId,friendCardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ChatDetailModel> {
                // The throwable is dropped, so network and parse failures look the same to the
                // caller.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: ChatDetailModel) {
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
