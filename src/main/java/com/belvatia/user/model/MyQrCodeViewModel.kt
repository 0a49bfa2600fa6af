/*
 * Loads card info for a given card id together with the current user's stored card id. The result,
 * or a failure model, is published through one lazily created LiveData while loadingLiveData is
 * toggled around the request.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.CardInfoDataModel
import com.belvatia.net.repository.PersonIndexRepository

class MyQrCodeViewModel : BaseViewModel() {
    private val cardInfoLiveData by lazy { SingleLiveEvent<CardInfoDataModel>() }

    fun getCardInfo(cardId :String):LiveData<CardInfoDataModel>{
        loadingLiveData.value = true
        val userCardId = MMKVUtil.getCardId()
        // A stored card id is required. The !! throws NullPointerException when getCardId returns
        // null, and by then loading is already set to true.
        PersonIndexRepository.getRepository().getCardInfo(cardId, userCardId!!, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                cardInfoLiveData.value = model as CardInfoDataModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                cardInfoLiveData.value =
                    CardInfoDataModel(code = code, isRequestSuccess = false).also { it.msg = msg }
            }
        })
        return cardInfoLiveData
    }
}
