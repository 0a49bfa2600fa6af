/*
 * Sends work-history saves and deletes, plus company and position keyword searches, to
 * repositories and turns each callback into a value on a LiveData that the caller observes. Every
 * method sets its LiveData from the callback and returns the same lazily created instance, so
 * repeated calls report through one object. Saving and deleting both post to the submit channel
 * and switch the shared loading flag on before the request and off in both outcomes; the two
 * searches leave the loading flag alone. Failures are wrapped into a model of the same type
 * carrying the error code, false and the message, so observers handle one type for both outcomes.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CompanyDataModel
import com.belvatia.net.model.PositionDataModel
import com.belvatia.net.repository.EditUserInfoRepository
import com.belvatia.net.repository.WorkRepository

/**
 * 添加工作经历
 */
class AddWorkResumeViewModel : BaseViewModel() {

    /**
     * Shared by saveWork and delWork, so an observer holding the result of either call also
     * receives the other's outcome if both run.
     */
    private val submitLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent() }
    private val companyDataLiveData: SingleLiveEvent<CompanyDataModel> by lazy { SingleLiveEvent() }
    private val positionDataLiveData: SingleLiveEvent<PositionDataModel> by lazy { SingleLiveEvent() }

    /**
     * 保存工作经历
     */
    fun saveWork(json: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        // The LiveData is returned right away and gets its value later from the callback;
        // assigning value requires the callback to run on the main thread.
        WorkRepository.repository.saveWorkHistory(json, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                submitLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                submitLiveData.value = BaseModel(code, false).apply { this.msg = msg }
            }
        })
        return submitLiveData
    }

    /**
     * 删除工作经历
     */
    fun delWork(workHistoryId: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        WorkRepository.repository.delWorkHistory(workHistoryId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                submitLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                submitLiveData.value = BaseModel(code, false).apply {
                    this.msg = msg
                }
            }
        })

        return submitLiveData
    }

    /**
     * 简单企业搜索
     */
    fun simpleCompanySearch(keyword: String, pageNum: Int, pageSize: Int): LiveData<CompanyDataModel> {
        // No loading flag is set here, so keyword searches do not drive the loading indicator that
        // save and delete use.
        EditUserInfoRepository.repository.simpleCompanySearch(keyword, pageNum, pageSize, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                companyDataLiveData.value = model as CompanyDataModel
            }

            override fun onFail(code: Int, msg: String?) {
                companyDataLiveData.value = CompanyDataModel(code, false).apply { this.msg = msg }
            }

        })
        return companyDataLiveData
    }

    /**
     * 简单职位搜索
     */
    fun simplePositionSearch(keyword: String, pageNum: Int, pageSize: Int): LiveData<PositionDataModel> {
        EditUserInfoRepository.repository.simplePositionSearch(keyword, pageNum, pageSize, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                positionDataLiveData.value = model as PositionDataModel
            }

            override fun onFail(code: Int, msg: String?) {
                positionDataLiveData.value = PositionDataModel(code, false).apply { this.msg = msg }
            }

        })
        return positionDataLiveData
    }
}
