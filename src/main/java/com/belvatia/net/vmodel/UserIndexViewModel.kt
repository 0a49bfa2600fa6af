/*
 * Loads a user's card profile and follows or unfollows users. Each method sets the shared loading
 * flag, calls PersonIndexRepository or RelationRepository with a NetCallBack, and returns a lazily
 * created holder. The holder receives either the server model or a failure model built from the
 * error code and message. getCardInfo publishes with postValue; the follow calls set the value
 * directly, which LiveData permits only on the main thread.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CardInfoDataModel
import com.belvatia.net.repository.PersonIndexRepository
import com.belvatia.net.repository.RelationRepository

class UserIndexViewModel : BaseViewModel() {
    private val cardInfoLiveData: SingleLiveEvent<CardInfoDataModel> by lazy { SingleLiveEvent<CardInfoDataModel>() }
    private val followLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }
    private val cancelFollowLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }

    fun getCardInfo(cardId: String): LiveData<CardInfoDataModel> {
        getLoadingLiveData().value = true
        // Sends the viewed cardId together with the current user's stored card id. The non-null
        // assertion on MMKVUtil.getCardId() throws if no id is stored, so a card id must be saved
        // before this is called.
        PersonIndexRepository.repository
            .getCardInfo(
                cardId,
                MMKVUtil.getCardId()!!,
                object : NetCallBack {
                    override fun <T: Any?> onSuccess(model: T) {
                        getLoadingLiveData().value = false
                        cardInfoLiveData.postValue(model as CardInfoDataModel)
                    }

                    override fun onFail(code: Int, msg: String) {
                        getLoadingLiveData().value = false
                        // The failure is built as a CardInfoDataModel, so observers of this holder
                        // always receive the same type.
                        val failModel = CardInfoDataModel(code, false)
                        failModel.msg = msg;
                        cardInfoLiveData.postValue( failModel);
                    }

                })
        return cardInfoLiveData
    }

    //关注用户
    fun userFollow(cardId: String, concernCardId: String): LiveData<BaseModel> {
        getLoadingLiveData().value = true
        // cardId and concernCardId are forwarded unchanged and in that order, so swapping the
        // arguments changes the request that is sent.
        RelationRepository.repository.userFollow(
            cardId,
            concernCardId,
            object : NetCallBack {
                override fun <T: Any?> onSuccess(model: T) {
                    getLoadingLiveData().value = false
                    // The cast requires the repository to pass a BaseModel; any other type, or
                    // null, makes it throw.
                    followLiveData.value = model as BaseModel
                }

                override fun onFail(code: Int, msg: String) {
                    getLoadingLiveData().value = false
                    val failModel = BaseModel(code, false)
                    failModel.msg = msg
                    followLiveData.value = failModel
                }

            }
        )
        return followLiveData
    }

    //取消关注
    fun userFollowCancel(cardId: String, concernCardId: String): LiveData<BaseModel> {
        getLoadingLiveData().value = true
        // Mirrors userFollow but calls userCancelFollow and writes to its own holder, so follow
        // and unfollow results are never mixed.
        RelationRepository.repository.userCancelFollow(
            cardId,
            concernCardId,
            object : NetCallBack {
                override fun <T: Any?> onSuccess(model: T) {
                    getLoadingLiveData().value = false
                    cancelFollowLiveData.value = model as BaseModel
                }

                override fun onFail(code: Int, msg: String) {
                    getLoadingLiveData().value = false
                    val failModel = BaseModel(code, false)
                    failModel.msg = msg
                    cancelFollowLiveData.value = failModel
                }

            }
        )
        return cancelFollowLiveData
    }
}
