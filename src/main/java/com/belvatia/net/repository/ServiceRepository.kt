/*
 * Requests provider information for an area and turns the reply into a NetCallBack result. The
 * call runs on the RxJava IO scheduler and its result is delivered on the Android main thread.
 * onSuccess gets the model only when its success flag is set, and every other outcome goes to
 * onFail.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.ServiceInfoModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ServiceRepository {

    companion object {
        private var repository = ServiceRepository()

        fun getRepository(): ServiceRepository {
            return repository;
        }
    }

    fun getProviderInfo(areaId: String, netCallBack: NetCallBack) {

        ApiManager.getInstance().getApiService().getProviderInfo(areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ServiceInfoModel> {
                    override fun onError(e: Throwable) {
                        // Any error signalled by the request stream loses its detail here and is
                        // reported with the fixed NetConfig code and message.
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: ServiceInfoModel) {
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
