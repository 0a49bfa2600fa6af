/*
 * Sends the nickname, gender and hometown through UserInfoRepository and exposes the outcome as
 * one shared LiveData, with a loading flag turned on around the request; a failure arrives as a
 * BaseModel with success=false plus code and message.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.repository.UserInfoRepository
import org.json.JSONException

class UserInfoViewModel : BaseViewModel() {
    private val submitLiveData: SingleLiveEvent<BaseModel> by lazy {
        SingleLiveEvent<BaseModel>()
    }

    /**
     * 提交用户数据
     */
    @Throws(JSONException::class)
    fun submitUserInfo(nickname: String, gender: String, homeTown: String, hometownId: String): LiveData<BaseModel> {
        loadingLiveData.setValue(true)
        UserInfoRepository.getRepository()
            .submitUserInfo(nickname, gender, homeTown, hometownId, object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    loadingLiveData.value = false
                    // postValue queues the result for the main thread, so observers get it after
                    // loading has already been set to false with setValue.
                    submitLiveData.postValue(model as BaseModel)
                }

                override fun onFail(code: Int, msg: String) {
                    loadingLiveData.value = false
                    val addResultModel = BaseModel(code, false)
                    addResultModel.msg = msg
                    submitLiveData.postValue(addResultModel)
                }
            })
        return submitLiveData
    }


}
