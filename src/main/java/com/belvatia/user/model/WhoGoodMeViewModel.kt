/*
 * Requests a paged list from DynamicRepository for a given entity and returns it as a one-shot
 * LiveData. The shared loading flag is raised before the request and cleared in both callbacks.
 * Failures are wrapped into a WhoGoodMeListModel carrying the code and message, so observers
 * handle one result type.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.WhoGoodMeListModel
import com.belvatia.net.repository.DynamicRepository

class WhoGoodMeViewModel : BaseViewModel() {
    /**
     * Created lazily once, so every call returns and delivers into this same SingleLiveEvent.
     */
    private val whoGoodMeListLiveData by lazy { SingleLiveEvent<WhoGoodMeListModel>() }

    fun getGoodListMe(entityId: String, entityType: String, type: String, current: Int, size: Int): LiveData<WhoGoodMeListModel> {
        loadingLiveData.value = true
        DynamicRepository.getRepository().getWhoGoodMeList(entityId, entityType, type, current, size, object : NetCallBack {

            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                whoGoodMeListLiveData.value = model as WhoGoodMeListModel

            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                // The failure is delivered through the same LiveData as a success.
                with(WhoGoodMeListModel(code, false)) {
                    this.msg = msg
                    whoGoodMeListLiveData.value = this
                }
            }
        })
        return whoGoodMeListLiveData
    }

}
