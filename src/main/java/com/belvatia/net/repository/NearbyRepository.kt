/*
 * Loads one page of nearby people for a location string, passing curLocation, current and size
 * unchanged to getNearbyCard. The request runs on the IO scheduler and the result is delivered on
 * the Android main thread to a NetCallBack. onSuccess is called when the success flag is set, and
 * onFail otherwise.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.NearByPersonListModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class NearbyRepository {

    companion object {
        /**
         * The JvmName on the getter prevents a JVM signature clash with getRepository(), which
         * returns this same single instance.
         */
        val repository = NearbyRepository()
            @JvmName("repositoryValue") get

        fun getRepository(): NearbyRepository {
            return repository
        }
    }

    //获取附近的人
    fun getNearbyPerson(curLocation: String, current: Int, size: Int, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService
            .getNearbyCard(curLocation, current, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<NearByPersonListModel> {
                override fun onNext(model: NearByPersonListModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {

                }

                // Errors reach the caller as the fixed NetConfig code and message, not as the
                // Throwable.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

            })
    }

}
