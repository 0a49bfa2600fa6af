/*
 * Loads the notification list and sends invite replies through network repositories, delivering
 * each result as a model on a lazily created SingleLiveEvent. Failures are turned into a model
 * carrying the error code and message, so observers handle success and failure on one stream.
 */
package com.belvatia.msg.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.NotifyListModel
import com.belvatia.net.repository.AboutRepository
import com.belvatia.net.repository.NotifyRepository

class NotifyViewModel : BaseViewModel() {

    /**
     * 通知通告
     */

    private val notifyLiveData by lazy {
        SingleLiveEvent<NotifyListModel>()
    }

    /**
     * Each call returns the same notifyLiveData. loadingLiveData is set true before the request
     * and false on either outcome.
     */
    fun getNotifyList(type: Int,current:Int,size:Int): LiveData<NotifyListModel> {
        loadingLiveData.setValue(true)
        NotifyRepository.repository.getNotifyList(type,current,size,object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                // The generic result is cast, so a model of any other type would throw here.
                notifyLiveData.value = model as NotifyListModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                val model = NotifyListModel(code,false)
                model.msg = msg
                notifyLiveData.value = model
            }

        })
        return notifyLiveData
    }

    private val replayInviteLiveData by lazy {
        SingleLiveEvent<BaseModel>()
    }

    /**
     * Unlike getNotifyList, this never touches loadingLiveData.
     */
    fun replyInvite(sendId: String, type: String): LiveData<BaseModel> {
        AboutRepository.repository.replyInvite(sendId,type,object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                replayInviteLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String?) {
                val model = BaseModel(code,false)
                model.msg = msg
                replayInviteLiveData.value = model
            }

        })
        return replayInviteLiveData
    }

}
