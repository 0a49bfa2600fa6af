/*
 * Runs the user search request through apiService and reports the result to a NetCallBack, doing
 * the request on the io scheduler and the callback on the Android main thread. A reply whose
 * success flag is true is passed on whole. A false flag becomes onFail with the server's code and
 * msg, and a stream error becomes onFail with NetConfig's fixed code and message.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.SearchListModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * desc: 搜索仓库层
 */
open class SearchRepository {

    companion object {
        val repository: SearchRepository = SearchRepository()
            @JvmName("repositoryValue") get

        fun getRepository(): SearchRepository = repository
    }

    /**
     * type is sent as a String, and keywords, type, current and size keep their parameter order in
     * the service call; no check on paging values happens before sending.
     */
    fun searchUser(keywords: String, type: String, current: Int, size: Int, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.getSearchCard(keywords, type, current, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SearchListModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: SearchListModel) {
                    if (model.success)
                        netCallBack.onSuccess(model)
                    else
                        netCallBack.onFail(model.code, model.msg)
                }
            })
    }

}
