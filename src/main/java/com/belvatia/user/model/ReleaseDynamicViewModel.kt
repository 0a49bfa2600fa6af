/*
 * Submits a dynamic post, given as a JSON string, through the dynamic repository and reports the
 * outcome as a BaseModel on LiveData. The shared loading flag is set to true before the request
 * and back to false when it finishes.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.repository.DynamicRepository

class ReleaseDynamicViewModel : BaseViewModel() {

    private val submitLiveData by lazy { SingleLiveEvent<BaseModel>() }

    fun releaseDynamic(json: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        DynamicRepository.getRepository().releaseDynamic(json,object :NetCallBack{
            override fun <T : Any?> onSuccess(model: T) {
                loadingLiveData.value = false
                submitLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                // A failure is wrapped in a BaseModel holding the error code, false and the
                // message, so observers handle success and failure through one type.
                val baseModel = BaseModel(code,false)
                baseModel.msg = msg
                submitLiveData.value = baseModel
            }

        })
        return submitLiveData
    }
}
