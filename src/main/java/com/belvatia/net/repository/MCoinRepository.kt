/*
 * Requests the M coin list from the API service and hands the outcome to a NetCallBack. The call
 * is subscribed on the IO scheduler and observed on the Android main thread, so callbacks may
 * touch views. A reply whose success flag is set goes to onSuccess, and anything else goes to
 * onFail.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.MCoinListModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * desc   : M币
 */
open class MCoinRepository {

    companion object {
        val repository = MCoinRepository()
            /**
             * Renaming the JVM getter keeps it from clashing with getRepository() below, since
             * both would otherwise compile to the same method signature.
             */
            @JvmName("repositoryValue") get

        fun getRepository(): MCoinRepository {
            return repository
        }
    }

    fun getMCoinList(netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService
            .getMCoinList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MCoinListModel> {
                override fun onNext(model: MCoinListModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

            })
    }


}
