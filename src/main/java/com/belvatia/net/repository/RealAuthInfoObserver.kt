/*
 * Feeds the real-name authentication info response to NetCallBack: a successful RealAuthedModel
 * goes to onSuccess, otherwise its code and msg go to onFail.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.RealAuthedModel
import rx.Observer

class RealAuthInfoObserver(private val netCallBack: NetCallBack) : Observer<RealAuthedModel> {


    override fun onNext(entity: RealAuthedModel) {
        if (entity.success) {
            netCallBack.onSuccess(entity)
        } else {
            netCallBack.onFail(entity.code, entity.msg)
        }
    }

    /**
     * Unlike most sibling observers, this error path reports NetConfig.UPLOAD_FAIL_MSG rather than
     * FAIL_MSG.
     */
    override fun onError(e: Throwable) {
        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.UPLOAD_FAIL_MSG)
    }

    override fun onCompleted() {

    }
}
