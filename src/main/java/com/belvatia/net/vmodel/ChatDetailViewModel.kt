/*
 * Runs three repository requests and publishes each result through its own LiveData. Every method
 * sets the shared loadingLiveData flag to true, passes a NetCallBack to the ChatDetailRepository
 * instance, and sets the flag back to false when the callback fires. On success the result is cast
 * to the expected model type. On failure a model is built from the error code, false and the
 * message, so observers handle both outcomes on one stream. Each method returns the same event
 * object on every call.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.ChatDetailModel
import com.belvatia.net.repository.ChatDetailRepository

class ChatDetailViewModel : BaseViewModel() {
    /**
     * Each holder is created lazily on first use and then serves every call of one request type.
     */
    private val setRemarkLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent() }
    private val chatDetailLiveData: SingleLiveEvent<ChatDetailModel> by lazy { SingleLiveEvent() }
    private val setTopLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent() }

    fun setRemark(cardId: String, friendCardId: String, remark: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        ChatDetailRepository.getRepository().setRemark(cardId, friendCardId, remark, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                // The cast assumes the repository passes a BaseModel, and setting LiveData.value
                // needs the main thread, so the callback must arrive there.
                setRemarkLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                // Failures go to the success stream: the code and false mark the outcome, and
                // observers read the model's fields to tell them apart.
                val model = BaseModel(code, false)
                model.msg = msg
                setRemarkLiveData.value = model
            }

        })
        return setRemarkLiveData
    }

    fun setTop(cardId: String, friendCardId: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        ChatDetailRepository.getRepository().setTop(cardId, friendCardId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                setTopLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                val model = BaseModel(code, false)
                model.msg = msg
                setTopLiveData.value = model
            }

        })
        return setTopLiveData
    }

    fun getChatDetail(cardId: String, friendCardId: String): LiveData<ChatDetailModel> {
        loadingLiveData.value = true
        ChatDetailRepository.getRepository().getChatDetail(cardId, friendCardId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                chatDetailLiveData.value = model as ChatDetailModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                // Failures take the same shape as in setRemark, built as a ChatDetailModel so the
                // stream keeps one element type.
                val model = ChatDetailModel(code, false)
                model.msg = msg
                chatDetailLiveData.value = model
            }

        })
        return chatDetailLiveData
    }


}
