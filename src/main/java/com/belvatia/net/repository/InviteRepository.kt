/*
 * Groups the invite, VIP, partner and service-application calls, and every one follows the same
 * path. The request is built from ApiManager's service, run on the io scheduler and observed on
 * the Android main thread. The reply is then sorted into NetCallBack: onSuccess or onFail, by its
 * success flag. Every method except getInviteTop5 takes the stored card id with a non-null
 * assertion. The class keeps no state, so the one shared instance can serve any number of
 * overlapping calls.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.ApplyServiceStateModel
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CheckVipModel
import com.belvatia.net.model.InviteUserListModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class InviteRepository {

    companion object {

        /**
         * Eagerly built, shared singleton. The JvmName gives its getter a different JVM name, so
         * the explicit getRepository can coexist with it.
         */
        val repository: InviteRepository = InviteRepository()
            @JvmName("repositoryValue") get

        fun getRepository(): InviteRepository = repository

    }

    /**
     * This is the only call here that sends no card id, so it works even when none is stored.
     */
    fun getInviteTop5(netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.getMemberTopRecommend()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<InviteUserListModel> {
                // Left empty because onNext has already invoked the callback. Completion adds
                // nothing for the caller.
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    // Any thrown error, such as a timeout or a bad body, collapses into the same
                    // fixed code and message. The exception is not passed on.
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: InviteUserListModel) {
                    // For example, a reply with success false and the server's code and msg goes
                    // to onFail with exactly those values, not the fixed ones used in onError.
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

            })
    }

    fun checkPermanentVip(netCallBack: NetCallBack) {
        // If no card id is stored, !! throws NullPointerException on the calling thread before any
        // request is made. In that case neither callback runs.
        ApiManager.getInstance().apiService.checkPermanentVip(MMKVUtil.getCardId()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CheckVipModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: CheckVipModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

            })
    }

    fun joinPermanentVip(netCallBack: NetCallBack) {
        // Only success, code and msg of the BaseModel reply are inspected. On success, the whole
        // model is handed to the caller.
        ApiManager.getInstance().apiService.joinPermanentVip(MMKVUtil.getCardId()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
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

    fun joinPartner(netCallBack: NetCallBack) {
        // Has the same card id precondition as checkPermanentVip. A missing id throws
        // synchronously rather than reaching onFail.
        ApiManager.getInstance().apiService.joinPartner(MMKVUtil.getCardId()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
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

    fun getApplyServiceState(netCallBack: NetCallBack) {
        // The full ApplyServiceStateModel goes to onSuccess. Reading the state from it is left to
        // the caller.
        ApiManager.getInstance().apiService.getSignProviderStatus(MMKVUtil.getCardId()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApplyServiceStateModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: ApplyServiceStateModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

            })
    }
}
