/*
 * Hands the report reason list to NetCallBack: when success is set the ReportReasonDataModel goes
 * to onSuccess, otherwise its code and msg go to onFail.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.ReportReasonDataModel
import rx.Observer

class ReportReasonObserver(private val netCallBack: NetCallBack) : Observer<ReportReasonDataModel> {


    override fun onNext(reasonDataModel: ReportReasonDataModel) {
        if (reasonDataModel.success) {
            netCallBack.onSuccess(reasonDataModel)
        } else {
            netCallBack.onFail(reasonDataModel.code, reasonDataModel.msg)
        }
    }

    /**
     * Failures in the stream carry no detail beyond NetConfig.ERROR_CODE and FAIL_MSG.
     */
    override fun onError(e: Throwable) {
        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
    }

    override fun onCompleted() {

    }
}
