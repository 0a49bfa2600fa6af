/*
 * Fetches industry label data through ApiManager's service with RxJava 1, running each request on
 * the io scheduler and delivering replies on the Android main thread. One shared, stateless
 * instance is reached through the companion object. Each reply goes to NetCallBack: onSuccess or
 * onFail, chosen by the reply's success flag.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.ClsLabelDataModel
import com.belvatia.net.model.IndexIndustryLabelModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class IndustryClsRepository {

    companion object {
        /**
         * Created once when the companion is first used. The JvmName stops this property's JVM
         * getter from clashing with getRepository below, which returns the same object.
         */
        val repository: IndustryClsRepository = IndustryClsRepository()
            @JvmName("repositoryValue") get

        fun getRepository(): IndustryClsRepository = repository
    }

    fun getLeafLabelList(netCallBack: NetCallBack) {
        // The stored card id is read at call time, so a change to it only affects later requests.
        ApiManager.getInstance().apiService.getLeafLabelList(MMKVUtil.getCardId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<IndexIndustryLabelModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    // The Throwable is dropped, so callers only ever see NetConfig.ERROR_CODE and
                    // FAIL_MSG for network or parse errors.
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: IndexIndustryLabelModel) {
                    // A reply that arrives with success false still fails, but with the server's
                    // own code and msg, so callers can tell it apart from a transport error.
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

            })
    }

    fun getUserByLabelId(labelId: String, current: Int, size: Int, netCallBack: NetCallBack) {
        // current and size are forwarded unchanged; nothing here checks their range.
        ApiManager.getInstance().apiService.getCardListByLabel(labelId, current, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ClsLabelDataModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: ClsLabelDataModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

            })
    }
}
