/*
 * Saves or deletes an education entry through EduRepository and reports the outcome as a BaseModel
 * on LiveData, toggling loadingLiveData around each request. Both operations publish into the same
 * submitLiveData, so an observer attached for a save also receives a later delete result, and the
 * reverse. Failures arrive as a model built from the error code and false, with the message copied
 * in.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CompanyDataModel
import com.belvatia.net.model.PositionDataModel
import com.belvatia.net.repository.EduRepository

class AddEduResumeViewModel : BaseViewModel() {
    private val submitLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val companyDataLiveData by lazy { SingleLiveEvent<CompanyDataModel>() }
    private val positionDataLiveData by lazy { SingleLiveEvent<PositionDataModel>() }

    //教育经历
    fun saveEdu(json: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        EduRepository.repository.saveEduHistory(json, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                submitLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                var model = BaseModel(code, false)
                model.msg = msg
                submitLiveData.value = model
            }

        })
        return submitLiveData
    }

    fun delEdu(eduHistoryId: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        // Shares submitLiveData with saveEdu, so the returned LiveData is the same instance a save
        // returned.
        EduRepository.repository.delEduHistory(eduHistoryId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                // Same unchecked cast as in saveEdu; a result that is not a BaseModel throws
                // ClassCastException.
                submitLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                var model = BaseModel(code, false)
                model.msg = msg
                submitLiveData.value = model
            }

        })
        return submitLiveData
    }
}
