/*
 * Wraps three person-card API calls so callers get plain callbacks instead of RxJava streams. Each
 * method starts a request through ApiManager's service, runs it on the IO scheduler and hands the
 * result back on the Android main thread. A reply whose success flag is set goes to
 * NetCallBack.onSuccess. Otherwise the server's own code and message go to onFail. A stream error
 * reports NetConfig's generic error code and message instead. One shared instance is kept in the
 * companion object, and the methods can be called in any order.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CardInfoDataModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 *   @desc   PersonIndexRepository
 */
class PersonIndexRepository {

    /**
     * Both the repository property and getRepository() return the same instance, which is created
     * when the companion initializes.
     */
    companion object {
        private var mLoginRepository = PersonIndexRepository()
        val repository: PersonIndexRepository
            /**
             * The property getter would compile to getRepository() on the JVM and clash with the
             * function below, so it is renamed to repositoryValue.
             */
            @JvmName("repositoryValue") get() = mLoginRepository

        fun getRepository(): PersonIndexRepository = mLoginRepository
    }

    /**
     * 获取名片信息
     */
    fun getCardInfo(cardId: String, myCardId: String, netCallBack: NetCallBack) {
        // The request runs on an IO thread, and the callbacks run on the main thread, so
        // NetCallBack can update views directly.
        ApiManager.instance.apiService.getCardInfo(cardId, myCardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CardInfoDataModel> {
                // Nothing happens on completion, so the callback is invoked only from onNext or
                // onError.
                override fun onCompleted() {

                }

                // Any failure, such as a network or parse error, becomes the same fixed code and
                // message, and the Throwable is not passed on.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: CardInfoDataModel) {
                    // A reply that arrives but has success false is still reported as a failure,
                    // using the code and msg the server sent.
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }


    /**
     *    语音介绍编辑
     */
    fun editVoiceIntro(cardId: String, myVoice: String, time: String, netCallBack: NetCallBack) {
        // The cardId, myVoice and time strings go to the service unchanged, with the same success
        // and failure routing as getCardInfo.
        ApiManager.instance.apiService.editVoiceIntro(cardId, myVoice, time)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onCompleted() {
                }

                override fun onNext(model: BaseModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }
            })
    }

    /**
     * 删除语音介绍
     */
    fun delVoiceIntro(cardId: String, netCallBack: NetCallBack) {
        // Only the cardId is sent, and the reply is routed the same way as in the other methods.
        ApiManager.instance.apiService.delVoiceIntro(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onCompleted() {
                }

                override fun onNext(model: BaseModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }
            })
    }

}
