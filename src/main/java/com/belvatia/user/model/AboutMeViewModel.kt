/*
 * Wraps five repository calls, each returning a LiveData that the callback later fills with either
 * the repository's model or a failure model carrying the error code and message. Every method
 * writes into its own lazily created SingleLiveEvent, so repeated calls hand back the same
 * instance, and observers of an earlier call also see later results. Only saveUserInfo and
 * getAboutMeInfo toggle the inherited loadingLiveData around the request.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.AboutMeInfoModel
import com.belvatia.net.model.AreaDataModel
import com.belvatia.net.model.BaseModel
import com.belvatia.net.repository.AboutRepository
import com.belvatia.net.repository.EditUserInfoRepository

class AboutMeViewModel : BaseViewModel() {
    /**
     * One stream per operation, created on first use by lazy and reused for the ViewModel's
     * lifetime.
     */
    private val submitLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val inviteLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val setHomeTownLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val aboutMeListLiveData by lazy { SingleLiveEvent<AboutMeInfoModel>() }
    private val areaDataLiveData by lazy { SingleLiveEvent<AreaDataModel>() }

    /**
     * 保存个人信息
     */
    fun saveUserInfo(json: String): LiveData<BaseModel> {
        // Set true before the request starts and cleared in both callbacks, so the loading state
        // ends on success and on failure alike.
        loadingLiveData.value = true
        EditUserInfoRepository.repository.saveUserInfo(json, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                // The unchecked cast assumes the repository passes a BaseModel here; any other
                // type throws ClassCastException.
                submitLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                // Failures go through the same stream as successes, so an observer tells them
                // apart by the model built from the code and false, with msg copied from the
                // callback.
                var model = BaseModel(code, false)
                model.msg = msg
                submitLiveData.value = model
            }

        })
        return submitLiveData
    }

    fun getAboutMeInfo(cardId: String): LiveData<AboutMeInfoModel> {
        loadingLiveData.value = true
        AboutRepository.repository.getAboutMeInfo(cardId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                aboutMeListLiveData.value = model as AboutMeInfoModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                var model = AboutMeInfoModel(code, false)
                model.msg = msg
                aboutMeListLiveData.value = model
            }

        })
        return aboutMeListLiveData
    }

    fun getAreaData(
        level: String,
        pid: String
    ): LiveData<AreaDataModel> {
        // Unlike the two calls above, this one leaves loadingLiveData untouched.
        EditUserInfoRepository.repository.getAreaData(level, pid, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                areaDataLiveData.value = model as AreaDataModel
            }

            override fun onFail(code: Int, msg: String) {
                var model = AreaDataModel(code, false)
                model.msg = msg
                areaDataLiveData.value = model
            }

        })
        return areaDataLiveData
    }

    //加入我的圈子邀请
    fun addMyCircleInvite(cardId: String,circleCardId: String): LiveData<BaseModel> {
        // No loading toggle here either; the result lands in inviteLiveData, which is separate
        // from the submit stream.
        AboutRepository.repository.addMyCircleInvite(cardId,circleCardId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                inviteLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                var model = BaseModel(code, false)
                model.msg = msg
                inviteLiveData.value = model
            }
        })
        return inviteLiveData
    }

    //设置故乡
    fun setHomeTown(hometown: String,hometownId: String): LiveData<BaseModel> {
        // Sends the name and its id together; the result or failure arrives in
        // setHomeTownLiveData.
        AboutRepository.repository.setHomeTown(hometown,hometownId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                setHomeTownLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                var model = BaseModel(code, false)
                model.msg = msg
                setHomeTownLiveData.value = model
            }

        })
        return setHomeTownLiveData
    }

}
