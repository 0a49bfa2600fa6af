/*
 * Loads the information for one area id through ServiceRepository and exposes it as a
 * SingleLiveEvent. The loading flag is raised before the request and lowered in both callback
 * branches. A failure arrives as a ServiceInfoModel carrying the error code and message.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.ServiceInfoModel
import com.belvatia.net.repository.ServiceRepository

class ServiceViewModel : BaseViewModel() {
    private val serviceInfoLiveData by lazy { SingleLiveEvent<ServiceInfoModel>() }

    /**
     *  获取广宣员信息
     *  areaId	string	大区id
     */
    fun getProviderInfo(areaId:String): LiveData<ServiceInfoModel> {
        loadingLiveData.value = true
        ServiceRepository.getRepository().getProviderInfo(areaId,object : NetCallBack{
            override fun <T> onSuccess(model: T ) {
                loadingLiveData.value=false
                serviceInfoLiveData.value = model as ServiceInfoModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value=false
                serviceInfoLiveData.value = ServiceInfoModel(code, false).apply { this.setMsg(msg) }
            }

        })
        // The same event instance is returned on every call, so observers see each new area's
        // result replace the old one.
        return serviceInfoLiveData
    }

}
