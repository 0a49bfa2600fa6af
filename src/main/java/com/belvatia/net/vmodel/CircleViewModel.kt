/*
 * Wraps five circle requests to CircleRepository: listing invites, my circles and joined circles,
 * and removing or exiting a circle. Each one lazily creates its own SingleLiveEvent. Every method
 * raises the inherited loadingLiveData, starts the repository call with a NetCallBack, and returns
 * its event straight away, before any result exists. Both callback branches lower the loading flag
 * first, then publish either the cast success model or a failure model built from the error code
 * and message.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CircleFriendsListModel
import com.belvatia.net.model.CircleInviteListModel
import com.belvatia.net.repository.CircleRepository

class CircleViewModel : BaseViewModel() {

    /**
     * Created on first access and kept for the ViewModel's life, so every call of
     * queryCircleInviteList returns this same instance.
     */
    private val circleInviteLiveData: SingleLiveEvent<CircleInviteListModel> by lazy {
        SingleLiveEvent<CircleInviteListModel>()
    }

    /**
     * 圈邀请列表
     * @param cardId String    当前名片ID
     * @param current Int 当前页
     * @param size Int 每页显示条数
     * @return LiveData<CircleInviteListModel>
     */
    fun queryCircleInviteList(cardId: String, current: Int, size: Int): LiveData<CircleInviteListModel> {
        // All five methods share this one flag, so whichever request finishes first clears it even
        // while another is still pending.
        loadingLiveData.value = true
        CircleRepository.getRepository().getCircleInviteList(cardId, current, size, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                // The generic T is unchecked, so this cast throws ClassCastException if the
                // repository delivers any other type.
                circleInviteLiveData.value = model as CircleInviteListModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                // Failure uses the same model type as success, built from the error code and false
                // with msg attached, so observers must read the outcome from the model itself.
                circleInviteLiveData.value = CircleInviteListModel(code, false).apply { this.msg = msg }
            }
        })
        // Returned before either callback runs, so the caller observes an event that has no value
        // yet.
        return circleInviteLiveData
    }

    private val circleListLiveData: SingleLiveEvent<CircleFriendsListModel> by lazy {
        SingleLiveEvent<CircleFriendsListModel>()
    }

    /**
     * 我的圈子
     * @param cardId String    当前名片ID
     * @param current Int 当前页
     * @param size Int 每页显示条数
     */
    fun getMyCircleList(cardId: String, current: Int, size: Int): LiveData<CircleFriendsListModel> {
        loadingLiveData.value = true
        CircleRepository.getRepository().getMyCircleList(cardId, current, size, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                circleListLiveData.value = model as CircleFriendsListModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                circleListLiveData.value = CircleFriendsListModel(code, false).apply { this.msg = msg }
            }
        })
        return circleListLiveData
    }

    private val removeLiveData: SingleLiveEvent<BaseModel> by lazy {
        SingleLiveEvent<BaseModel>()
    }

    /**
     * 移除圈子
     * @param cardId String    当前名片ID
     * @param circleCardId String 圈子名片ID
     * @return LiveData<BaseModel>
     */
    fun removeMyCircle(cardId: String, circleCardId: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        CircleRepository.getRepository().removeMyCircle(cardId, circleCardId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                // The remove request publishes a plain BaseModel on both success and failure.
                removeLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                removeLiveData.value = BaseModel(code, false).apply { this.msg = msg }
            }
        })
        return removeLiveData
    }

    /**
     * Carries the same CircleFriendsListModel type as circleListLiveData but is a separate event,
     * so joined-circle results never overwrite my-circle results.
     */
    private val joinListLiveData by lazy {
        SingleLiveEvent<CircleFriendsListModel>()
    }

    /**
     * 我加入的圈列表
     */
    fun getMyJoinCircle(cardId: String, current: Int, size: Int): LiveData<CircleFriendsListModel> {
        loadingLiveData.value = true
        CircleRepository.getRepository().getMyJoinCircle(cardId, current, size, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                joinListLiveData.value = model as CircleFriendsListModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                joinListLiveData.value = CircleFriendsListModel(code, false).apply { this.msg = msg }
            }
        })
        return joinListLiveData
    }

    /**
     * Kept apart from removeLiveData, although both carry BaseModel, so exit and remove results
     * reach only their own observers.
     */
    private val exitLiveData by lazy { SingleLiveEvent<BaseModel>() }

    /**
     * 退出指定圈子
     * @param cardId String    当前名片ID
     * @param circleCardId String 圈子名片ID
     * @return LiveData<BaseModel>
     */
    fun exitTaCircle(cardId: String, circleCardId: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        CircleRepository.getRepository().exitTaCircle(cardId, circleCardId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                exitLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                exitLiveData.value = BaseModel(code, false).apply { this.msg = msg }
            }
        })
        return exitLiveData
    }
}
