/*
 * Fetches a card's visitor count and a paged visitor list from the shared API service, and reports
 * each result through a NetCallBack. Both methods run the request on the IO scheduler and deliver
 * results on the Android main thread. Outcomes are split three ways. A model with success true
 * goes to onSuccess. A model with success false forwards its own code and msg to onFail. Any
 * stream error becomes onFail with NetConfig.ERROR_CODE and NetConfig.UPLOAD_FAIL_MSG.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.VisitorCountModel
import com.belvatia.net.model.VisitorListModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class VisitorRepository {

    fun getVisitorCount(cardId: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.getVisitorCount(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<VisitorCountModel> {
                override fun onCompleted() {

                }

                // The Throwable is dropped, so callers cannot tell a timeout from a parse failure;
                // both arrive as NetConfig.ERROR_CODE.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.UPLOAD_FAIL_MSG)
                }

                override fun onNext(model: VisitorCountModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * current and size are passed to the service unchanged, with no range check made here.
     */
    fun getVisitorList(cardId: String, current: Int, size: Int, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.getVisitorList(cardId, current, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<VisitorListModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.UPLOAD_FAIL_MSG)
                }

                override fun onNext(model: VisitorListModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    companion object {
        /**
         * A single instance is created with the companion and shared by all callers; the class has
         * no fields, so each call depends only on its arguments.
         */
        val repository = VisitorRepository()
    }
}
