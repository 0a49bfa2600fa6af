/*
 * Wraps three bill endpoints of the shared API service: a paged query for a date, a sum for a
 * date, and the detail of one record. Each call subscribes on the RxJava IO scheduler and reports
 * on the Android main thread through NetCallBack. onSuccess gets the typed model when its success
 * flag is set, and onFail gets the reply's code and msg otherwise. Any stream error becomes onFail
 * with the fixed NetConfig code and message.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BillDetailModel
import com.belvatia.net.model.BillInfoModel
import com.belvatia.net.model.BillTotalModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class BillRepository {

    companion object {
        val repository = BillRepository()
            /**
             * Renames the getter for Java callers to repositoryValue, because its default JVM name
             * getRepository would clash with the explicit function below.
             */
            @JvmName("repositoryValue") get

        /**
         * Java callers reach the same single instance through this method, while Kotlin code can
         * read repository directly.
         */
        fun getRepository(): BillRepository = repository
    }

    /**
     * dateTime, current and size are forwarded unchanged; nothing is parsed or range-checked here.
     */
    fun queryBillInfo(dateTime: String,current : Int, size : Int, netCallBack: NetCallBack) {

        ApiManager.getInstance().apiService.queryBill(dateTime,current,size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BillInfoModel> {
                // The error's cause is discarded, so callers only ever see NetConfig.ERROR_CODE
                // and FAIL_MSG.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: BillInfoModel) {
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

    fun getBillListSum(dateTime: String, netCallBack: NetCallBack) {

        ApiManager.getInstance().apiService.getBillListSum(dateTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BillTotalModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                // As in the other calls, the success flag alone decides between onSuccess with the
                // total model and onFail with the reply's code and msg.
                override fun onNext(model: BillTotalModel) {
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
     * billRecordId is passed through as is; an empty id is not rejected here and goes to the
     * service.
     */
    fun getBillDetail(billRecordId : String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.getBillDetail(billRecordId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BillDetailModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: BillDetailModel) {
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
