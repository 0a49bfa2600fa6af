/*
 * Delivers the batch upload result to NetCallBack: a successful BatchFileDataModel goes to
 * onSuccess, otherwise onFail gets its code and msg.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BatchFileDataModel
import rx.Observer

class UploadFileBatchObserver(private val netCallBack: NetCallBack) : Observer<BatchFileDataModel> {


    override fun onNext(entity: BatchFileDataModel) {
        if (entity.success) {
            netCallBack.onSuccess(entity)
        } else {
            netCallBack.onFail(entity.code, entity.msg)
        }
    }

    /**
     * Upload errors use NetConfig.UPLOAD_FAIL_MSG, not the general FAIL_MSG.
     */
    override fun onError(e: Throwable) {
        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.UPLOAD_FAIL_MSG)
    }

    override fun onCompleted() {}
}
