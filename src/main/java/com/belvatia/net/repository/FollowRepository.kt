/*
 * Wraps two network lookups, a person count and a paged person list, each keyed by a card id and a
 * coordinate string, into callback form. Each method takes an RxJava 1 Observable from the shared
 * ApiManager service. It runs the request on the IO scheduler and delivers the result on the
 * Android main thread. The outcome is then mapped onto NetCallBack: a thrown error gives the fixed
 * NetConfig code and message, and a received model goes to onSuccess or onFail according to its
 * success flag.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.MayBeListModel
import com.belvatia.net.model.MaybePersonCountModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FollowRepository {

    companion object {
        /**
         * Created once with the companion object; the class has no fields, so this instance
         * carries no state between calls.
         */
        val repository = FollowRepository()
    }

    fun getMaybePersonCount(cardId: String, coordinate: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.getMaybePersonCount(cardId, coordinate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MaybePersonCountModel> {
                override fun onCompleted() {

                }

                // Any network, parsing or service exception is reported with the same NetConfig
                // pair, and the Throwable itself is dropped.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: MaybePersonCountModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * The service takes keywords before the paging values, so the arguments are reordered. For
     * example, getMaybePersonList(c, xy, 1, 2, 20, "k", cb) sends (c, xy, 1, "k", 2, 20); keep
     * this mapping if either signature changes.
     */
    fun getMaybePersonList(cardId: String, coordinate: String, type: Int, current: Int, size: Int, keywords: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.getMaybePersonList(cardId, coordinate, type, keywords, current, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MayBeListModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: MayBeListModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }
}
