/*
 * Delivers the question list response to NetCallBack, handing the full QuestionListModel to
 * onSuccess when success is set and its code and msg to onFail otherwise.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.QuestionListModel
import rx.Observer

class QuestionListObserver(private val netCallBack: NetCallBack) : Observer<QuestionListModel> {

    override fun onNext(entity: QuestionListModel) {
        if (entity.success) {
            netCallBack.onSuccess(entity)
        } else {
            netCallBack.onFail(entity.code, entity.msg)
        }
    }

    /**
     * Stream errors reach the callback only as NetConfig.ERROR_CODE and FAIL_MSG, without the
     * Throwable.
     */
    override fun onError(e: Throwable) {
        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
    }

    override fun onCompleted() {
    }
}
