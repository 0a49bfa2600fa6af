/*
 * Loads a person's work and education history by card id through the work repository and returns
 * each result as LiveData. Each request sets the shared loading flag to true, and both callbacks
 * set it back to false. A failure becomes a model holding the error code, false and the message,
 * so observers get one type for both outcomes. Each getter returns the same lazily created
 * instance on every call.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.EduHistoryDataModel
import com.belvatia.net.model.WorkHistoryDataModel
import com.belvatia.net.repository.WorkRepository

class PersonResumeViewModel : BaseViewModel() {
    private val eduLiveData by lazy { SingleLiveEvent<EduHistoryDataModel>() }
    private val workLiveData by lazy { SingleLiveEvent<WorkHistoryDataModel>() }

    fun getWorkHistory(cardId: String): LiveData<WorkHistoryDataModel> {
        loadingLiveData.value = true
        WorkRepository.getRepository().getWorkList(cardId, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                loadingLiveData.value = false
                // The callback is generic, so the result is cast to the work model; any other type
                // reaching here would throw ClassCastException.
                workLiveData.value = model as WorkHistoryDataModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                var model = WorkHistoryDataModel(code, false)
                model.msg = msg
                workLiveData.value = model
            }

        })
        return workLiveData
    }


    fun getEducateHistory(cardId: String): LiveData<EduHistoryDataModel> {
        loadingLiveData.value = true
        WorkRepository.getRepository().getEducateHistory(cardId, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                loadingLiveData.value = false
                eduLiveData.value = model as EduHistoryDataModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                val model = EduHistoryDataModel(code, false)
                model.msg = msg
                eduLiveData.value = model
            }

        })
        return eduLiveData
    }
}
