/*
 * Fetches a page of notifications and sends a reply to an invite, exposing each result as
 * LiveData. The notification request sets the shared loadingLiveData to true on start and to false
 * in either callback, while the reply leaves it unchanged. A failure is turned into a model of the
 * expected type holding the code, false and the message, so observers read both outcomes from one
 * stream.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.NotifyListModel
import com.belvatia.net.repository.AboutRepository
import com.belvatia.net.repository.NotifyRepository

class NotifyViewModel : BaseViewModel() {

    private val notifyLiveData by lazy { SingleLiveEvent<NotifyListModel>() }
    private val replayInviteLiveData by lazy { SingleLiveEvent<BaseModel>() }

    /**
     * The type, current and size values go to the repository unchanged; to load the next page, the
     * caller raises current and calls this again, and the result replaces the value in the same
     * holder.
     */
    fun getNotifyList(type: Int, current: Int, size: Int): LiveData<NotifyListModel> {
        loadingLiveData.value = true
        NotifyRepository.repository.getNotifyList(type, current, size, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                notifyLiveData.value = model as NotifyListModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                val model = NotifyListModel(code, false)
                model.msg = msg
                notifyLiveData.value = model
            }
        })
        return notifyLiveData
    }

    /**
     * Goes through AboutRepository rather than NotifyRepository, and sendId and type are passed
     * through unchanged.
     */
    fun replyInvite(sendId: String, type: String): LiveData<BaseModel> {
        AboutRepository.repository.replyInvite(sendId, type, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                replayInviteLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                // A failure is delivered as a BaseModel built here, so observers see the same type
                // whichever way the request ends.
                val model = BaseModel(code, false)
                model.msg = msg
                replayInviteLiveData.value = model
            }
        })
        return replayInviteLiveData
    }

}
