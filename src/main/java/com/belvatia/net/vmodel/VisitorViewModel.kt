/*
 * Exposes VisitorRepository's visitor-count and visitor-list requests as LiveData, both in one
 * pattern: raise the inherited loading flag, start the request, and return a lazily created
 * SingleLiveEvent at once. Both callback paths clear the flag and post into that event, success as
 * the cast repository model and failure as a model built from the error code and message.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.VisitorCountModel
import com.belvatia.net.model.VisitorListModel
import com.belvatia.net.repository.VisitorRepository

class VisitorViewModel : BaseViewModel(){

    private val visitorCountLiveData by lazy { SingleLiveEvent<VisitorCountModel>() }
    private val visitorListLiveData by lazy { SingleLiveEvent<VisitorListModel>() }

    fun getVisitorCount(cardId: String): LiveData<VisitorCountModel> {
        // Both requests share loadingLiveData, so when they overlap, the first to finish clears
        // the flag while the other is still running.
        loadingLiveData.value = true
        VisitorRepository.repository.getVisitorCount(cardId, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                loadingLiveData.value = false
                // Assigning value directly, not posting it, requires these callbacks to run on the
                // main thread, as LiveData demands for setValue.
                visitorCountLiveData.value = model as VisitorCountModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                val basicModel = VisitorCountModel(code, false)
                basicModel.msg = msg
                visitorCountLiveData.value = basicModel
            }
        })
        return visitorCountLiveData
    }

    /**
     * Repeated calls for other pages report through the same visitorListLiveData, so each result
     * replaces the previous one for observers.
     */
    fun getVisitorList(cardId: String, current: Int, size: Int): LiveData<VisitorListModel> {
        loadingLiveData.value = true
        VisitorRepository.repository.getVisitorList(cardId, current, size, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                loadingLiveData.value = false
                visitorListLiveData.value = model as VisitorListModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                val basicModel = VisitorListModel(code, false)
                basicModel.msg = msg
                visitorListLiveData.value = basicModel
            }
        })
        return visitorListLiveData
    }
}
