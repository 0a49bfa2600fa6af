/*
 * Sends requests for about-me info, the hometown, and circle invites through the shared API
 * service, and reports each outcome to a NetCallBack. Every method follows the same path. The call
 * is subscribed on the IO scheduler and its result is observed on the Android main thread. The
 * observer then splits the result: onSuccess for a model whose success flag is set, or onFail
 * otherwise. The only shared state is the single instance held in the companion object.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.AboutMeInfoModel
import com.belvatia.net.model.BaseModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class AboutRepository {
    companion object {
        /**
         * Created once, when the companion is first used, and shared by all callers. The class is
         * open, so it can still be constructed or subclassed separately.
         */
        val repository = AboutRepository()
    }

    /**
     * Returns as soon as the request is subscribed. The callback fires later on the main thread,
     * so no result is available when this method returns.
     */
    fun getAboutMeInfo(cardId: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().getApiService().getAboutInfo(cardId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<AboutMeInfoModel> {
                // Any thrown error, whether from the network or from parsing, is dropped and
                // replaced by the fixed NetConfig code and message. The callback never sees the
                // Throwable.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: AboutMeInfoModel) {
                    // A reply that arrives with success set to false still counts as a failure.
                    // onFail then gets the server's own code and msg instead of the NetConfig
                    // pair, which is how a caller can tell a refused request from a failed
                    // connection.
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                // Left empty because each outcome is already reported from onNext or onError.
                override fun onCompleted() {

                }

            })
    }

    /**
     * Both the hometown text and its id are passed to the service unchanged. No validation or
     * pairing check happens here.
     */
    fun setHomeTown(hometown: String, hometownId: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().getApiService().saveHomeTown(hometown, hometownId)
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

    fun addMyCircleInvite(cardId: String, circleCardId: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().getApiService().addMyCircleInvite(cardId, circleCardId)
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

    // 回复圈子邀请
    fun replyInvite(sendId: String, type: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().getApiService().replyInvite(sendId, type).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                // Same error mapping as the other methods: the cause is discarded and the fixed
                // NetConfig failure is sent.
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


}
