/*
 * Exposes the follow screen's network calls (possible-acquaintance count and list, follow and
 * unfollow) as observable results. Each public method raises the shared loading flag, hands its
 * arguments and a callback to a repository, and returns at once a LiveData that the callback fills
 * later. Success and failure both clear the loading flag and write to the same per-method event,
 * so observers tell the two outcomes apart by the model's code and flag, not by separate streams.
 * Every value is written with setValue, so repository callbacks must arrive on the main thread.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.MayBeListModel
import com.belvatia.net.model.MaybePersonCountModel
import com.belvatia.net.repository.FollowRepository
import com.belvatia.net.repository.RelationRepository

class FollowViewModel : BaseViewModel() {

    //是否存在可能认识的人
    private val maybePersonCountLiveData by lazy {
        // The event is built on first use and then reused, so every call to getMaybePersonCount
        // returns this same instance and each new result replaces the previous one.
        SingleLiveEvent<MaybePersonCountModel>()
    }

    //可能认识的人列表
    private val maybePersonListLiveData by lazy {
        SingleLiveEvent<MayBeListModel>()
    }

    //关注用户
    private val followLiveData by lazy {
        SingleLiveEvent<BaseModel>()
    }

    //取消关注用户
    private val cancelFollowLiveData by lazy {
        SingleLiveEvent<BaseModel>()
    }

    fun getMaybePersonCount(cardId: String, coordinate: String): LiveData<MaybePersonCountModel> {
        getLoadingLiveData().value = true
        FollowRepository.repository.getMaybePersonCount(cardId, coordinate, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                getLoadingLiveData().value = false
                // The cast relies on the repository passing a MaybePersonCountModel; any other
                // type throws ClassCastException here, after the loading flag has already been
                // lowered.
                maybePersonCountLiveData.value = model as MaybePersonCountModel
            }

            override fun onFail(code: Int, msg: String) {
                getLoadingLiveData().value = false
                // A failure is reported as a model carrying the failure code, false and the
                // message, so observers read one type for both outcomes.
                maybePersonCountLiveData.value = MaybePersonCountModel(code, false).apply {
                    setMsg(msg)
                }
            }
        })
        return maybePersonCountLiveData
    }

    /**
     * The type, current, size and keywords arguments pass through unchanged; nothing here checks
     * them, so an empty keyword or a zero size reaches the repository as given.
     */
    fun getMaybePersonList(
        cardId: String, coordinate: String, type: Int, current: Int, size: Int, keywords: String
    ): LiveData<MayBeListModel> {
        getLoadingLiveData().value = true
        FollowRepository.repository.getMaybePersonList(
            cardId,
            coordinate,
            type,
            current,
            size,
            keywords,
            object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    getLoadingLiveData().value = false
                    maybePersonListLiveData.value = model as MayBeListModel
                }

                override fun onFail(code: Int, msg: String) {
                    getLoadingLiveData().value = false
                    maybePersonListLiveData.value = MayBeListModel(code, false).apply {
                        setMsg(msg)
                    }
                }
            })
        return maybePersonListLiveData
    }

    /**
     * Follow and unfollow write to separate events, so an unfollow result never lands on an
     * observer of the follow event.
     */
    fun userFollow(cardId: String, concernCardId: String): LiveData<BaseModel> {
        getLoadingLiveData().value = true
        RelationRepository.repository.userFollow(cardId, concernCardId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                getLoadingLiveData().value = false
                followLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                getLoadingLiveData().value = false
                followLiveData.value = BaseModel(code, false).apply {
                    setMsg(msg)
                }
            }

        })
        return followLiveData
    }

    fun userCancelFollow(cardId: String, concernCardId: String): LiveData<BaseModel> {
        getLoadingLiveData().value = true
        RelationRepository.repository.userCancelFollow(cardId, concernCardId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                getLoadingLiveData().value = false
                cancelFollowLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                getLoadingLiveData().value = false
                cancelFollowLiveData.value = BaseModel(code, false).apply {
                    setMsg(msg)
                }
            }
        })
        return cancelFollowLiveData
    }
}
