/*
 * Turns each repository request into a result on its own SingleLiveEvent, and the method returns
 * that event at once so the caller can observe it before the answer arrives. On success the
 * generic payload is cast to the expected model type. On failure a model of that type is built
 * from the code, false and the message, so observers get one object either way. Most calls also
 * set the shared loadingLiveData from BaseViewModel to true before the request and back to false
 * in both callbacks. Each event is created lazily and reused, so repeated calls push new results
 * to the same observers.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.AreaDataModel
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.ChangeSchoolModel
import com.belvatia.net.model.CompanyDataModel
import com.belvatia.net.model.IndustryDataModel
import com.belvatia.net.model.PositionDataModel
import com.belvatia.net.model.UploadFileDataModel
import com.belvatia.net.model.UserInfoModel
import com.belvatia.net.repository.EditUserInfoRepository
import com.belvatia.net.repository.UploadFileRepository

class EditUserInfoViewModel : BaseViewModel() {
    private val submitLiveData by lazy{ SingleLiveEvent<UserInfoModel>() }
    private val submitLiveData2 by lazy{ SingleLiveEvent<BaseModel>() }
    private val areaDataLiveData by lazy{ SingleLiveEvent<AreaDataModel>() }
    private val industryDataLiveData by lazy{ SingleLiveEvent<IndustryDataModel>() }
    private val companyDataLiveData by lazy{ SingleLiveEvent<CompanyDataModel>() }
    private val positionDataLiveData by lazy{ SingleLiveEvent<PositionDataModel>() }
    private val getUserInfoLiveData by lazy{ SingleLiveEvent<UserInfoModel>() }
    private val uploadFileLiveData by lazy{ SingleLiveEvent<UploadFileDataModel>() }
    private val editHomeTownFileLiveData by lazy{ SingleLiveEvent<ChangeSchoolModel>() }

    /**
     * Both callbacks clear the loading flag, so a spinner driven by loadingLiveData stops on
     * success and on failure alike.
     */
    fun getAreaData(level: String, pid: String): LiveData<AreaDataModel> {
        loadingLiveData.value = true
        EditUserInfoRepository.getRepository().getAreaData(level, pid, object : NetCallBack {
            // The unchecked cast assumes the repository returns AreaDataModel for this request;
            // any other type would throw ClassCastException here.
            override fun <T> onSuccess(t: T) {
                loadingLiveData.value = false
                areaDataLiveData.value = t as AreaDataModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                val model = AreaDataModel(code, false)
                model.msg = msg
                areaDataLiveData.value = model
            }
        })
        return areaDataLiveData
    }

    /**
     * Unlike getAreaData, this never touches loadingLiveData, so the check runs without a loading
     * indicator.
     */
    fun isEditHomeTown(): LiveData<ChangeSchoolModel>{
        EditUserInfoRepository.getRepository().isEditHomeTown(object :NetCallBack{
            override fun <T> onSuccess(t: T) {
                editHomeTownFileLiveData.value = t as ChangeSchoolModel
            }
            override fun onFail(code: Int, msg: String) {
                val model = ChangeSchoolModel(code, false)
                model.msg = msg
                editHomeTownFileLiveData.value = model
            }
        })
        return editHomeTownFileLiveData
    }

    /**
     * Results go through postValue rather than value, so they reach observers on the main thread
     * later even if the callback runs on another thread; loadingLiveData is still set directly.
     */
    fun saveUserInfo(json: String): LiveData<UserInfoModel> {
        loadingLiveData.value = true
        EditUserInfoRepository.getRepository().saveUserInfo(json, object : NetCallBack {
            override fun <T> onSuccess(t: T) {
                loadingLiveData.value = false
                submitLiveData.postValue(t as UserInfoModel)
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                val model = UserInfoModel(code, false)
                model.msg = msg
                submitLiveData.postValue(model)
            }
        })
        return submitLiveData
    }

    /**
     * Sends the same saveUserInfo request as saveUserInfo, but reads the result as BaseModel on a
     * separate event, for callers that only need the code, success flag and message.
     */
    fun saveUserInfo2(json: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        EditUserInfoRepository.getRepository().saveUserInfo(json, object : NetCallBack {
            override fun <T> onSuccess(t: T) {
                loadingLiveData.value = false
                submitLiveData2.postValue(t as BaseModel)
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                val model = BaseModel(code, false)
                model.msg = msg
                submitLiveData2.postValue(model)
            }
        })
        return submitLiveData2
    }

    /**
     * filePath and source are passed unchanged to UploadFileRepository, and the upload result
     * arrives on uploadFileLiveData.
     */
    fun uploadFile(filePath: String, source: String): LiveData<UploadFileDataModel> {
        loadingLiveData.value = true
        UploadFileRepository.getRepository().uploadFile(filePath, source, object : NetCallBack {
            override fun <T> onSuccess(t: T) {
                loadingLiveData.value = false
                uploadFileLiveData.value = t as UploadFileDataModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                val model = UploadFileDataModel(code, false)
                model.msg = msg
                uploadFileLiveData.value = model
            }
        })
        return uploadFileLiveData
    }

    /**
     * Paged keyword search without the loading flag; each new page or keyword result replaces the
     * last value on the same event rather than adding to it.
     */
    fun simpleCompanySearch(keyword: String, pageNum: Int, pageSize: Int): LiveData<CompanyDataModel> {
        EditUserInfoRepository.getRepository().simpleCompanySearch(keyword, pageNum, pageSize, object : NetCallBack {
            override fun <T> onSuccess(t: T) {
                companyDataLiveData.value = t as CompanyDataModel
            }

            override fun onFail(code: Int, msg: String) {
                val model = CompanyDataModel(code, false)
                model.msg = msg
                companyDataLiveData.value = model
            }
        })
        return companyDataLiveData
    }

    /**
     * Follows the same paging and no-loading pattern as simpleCompanySearch, but for positions.
     */
    fun simplePositionSearch(keyword: String, pageNum: Int, pageSize: Int): LiveData<PositionDataModel> {
        EditUserInfoRepository.getRepository().simplePositionSearch(keyword, pageNum, pageSize, object : NetCallBack {
            override fun <T> onSuccess(t: T) {
                positionDataLiveData.value = t as PositionDataModel
            }

            override fun onFail(code: Int, msg: String) {
                val model = PositionDataModel(code, false)
                model.msg = msg
                positionDataLiveData.value = model
            }
        })
        return positionDataLiveData
    }

    /**
     * The getter starts a new network request on every read of the property, so reading it twice
     * sends two requests and sets loading twice.
     */
    val userDataInfo: LiveData<UserInfoModel> get() {
        loadingLiveData.value = true
        EditUserInfoRepository.getRepository().getUserDataInfo(object : NetCallBack {
            override fun <T> onSuccess(t: T) {
                loadingLiveData.value = false
                getUserInfoLiveData.value = t as UserInfoModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                val model = UserInfoModel(code, false)
                model.msg = msg
                getUserInfoLiveData.value = model
            }
        })
        return getUserInfoLiveData
    }

}
