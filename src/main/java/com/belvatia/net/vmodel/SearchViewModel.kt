/*
 * Runs user searches for the UI. searchUser raises the loading flag, passes keywords, type and
 * paging values to SearchRepository, and publishes the reply through one lazily created
 * SingleLiveEvent. A failure is reported as a SearchListModel built from the error code and
 * message.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.SearchListModel
import com.belvatia.net.repository.SearchRepository

class SearchViewModel : BaseViewModel() {
    private val searchUserLiveData: SingleLiveEvent<SearchListModel> by lazy { SingleLiveEvent() }

    fun searchUser(keywords:String,type:String,current:Int, size:Int): LiveData<SearchListModel> {
        loadingLiveData.value = true
        SearchRepository.getRepository().searchUser(keywords, type,current,size,object : NetCallBack {
            override fun <T> onSuccess(model: T ) {
                loadingLiveData.value = false
                searchUserLiveData.value = model as SearchListModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                searchUserLiveData.value = SearchListModel(code, false).apply {
                    this.setMsg(msg)
                }
            }

        })
        // The same instance comes back on every call, so each new page replaces the last one.
        return searchUserLiveData
    }

}
