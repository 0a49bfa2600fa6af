/*
 * Wraps the private-circle friend requests for a screen: searching by phone, listing friends with
 * paging, checking whether friends exist, and changing a friend's notification, position sharing
 * and add or delete state. Each public method sets the inherited loading flag, hands a NetCallBack
 * to PrivateCircleRepository.repository, and at once returns a LiveData that gets the outcome
 * later. Success and failure both reach the same LiveData as one model type, and failure carries
 * the error code and message. Each method has its own lazily created holder, and calling a method
 * again reuses that holder.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.FriendsInfoModel
import com.belvatia.net.model.FriendsListInfoModel
import com.belvatia.net.model.PCFriendsIsExistModel
import com.belvatia.net.repository.PrivateCircleRepository

class PrivateCircleViewModel : BaseViewModel() {
    /**
     * All ten holders are created only on first access, and every later call of the owning method
     * returns this same instance, so earlier observers also get the results of later requests.
     */
    private val searchUserLiveData by lazy { SingleLiveEvent<FriendsInfoModel>() }
    private val friendsListLiveData by lazy { SingleLiveEvent<FriendsListInfoModel>() }
    private val friendsListAddLiveData by lazy { SingleLiveEvent<FriendsListInfoModel>() }
    private val indexFriendsListLiveData by lazy { SingleLiveEvent<FriendsListInfoModel>() }
    /**
     * Only checkMyFriendExistenceStatus feeds this holder, and its type differs from every other
     * holder in this class.
     */
    private val indexIsExistListLiveData by lazy { SingleLiveEvent<PCFriendsIsExistModel>() }
    /**
     * Only optionPCMSgNotify writes here, while exePCMsgNotify writes to msgOptionLiveData, so
     * observers of one never see the other's results.
     */
    private val msgNotifyOptionLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val showHidePosLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val addFriendsLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val delFriendsLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val msgOptionLiveData by lazy { SingleLiveEvent<BaseModel>() }

    /**
     * The phone string goes to the repository unchanged and is not checked here, so an empty value
     * still causes a request.
     */
    fun searchFriendInfo(phone: String): LiveData<FriendsInfoModel> {
        // The loading flag is one flag shared by every request in this class, so with two requests
        // running, the first to finish sets it false while the other is still pending.
        loadingLiveData.value = true
        PrivateCircleRepository.repository.searchFriendInfo(phone, object : NetCallBack {
            override fun <T> onSuccess(responseInfo: T) {
                loadingLiveData.value = false
                // The repository must deliver a FriendsInfoModel here, and any other type throws
                // ClassCastException at this cast.
                searchUserLiveData.value = responseInfo as FriendsInfoModel
            }

            override fun onFail(code: Int, info: String) {
                loadingLiveData.value = false
                // Failures are turned into the same model type, built from the failure code and
                // false, with the message copied into msg, so observers handle one type and tell
                // the outcomes apart by its fields.
                val response = FriendsInfoModel(code, false)
                response.msg = info
                searchUserLiveData.value = response
            }
        })
        // The holder comes back before the request completes, so callers observe it rather than
        // read a value right away.
        return searchUserLiveData
    }

    /**
     * The four strings are passed through unchanged in this order, and the result goes to
     * msgOptionLiveData.
     */
    fun exePCMsgNotify(
        messageId: String,
        myFriendCardId: String,
        type: String,
        value: String
    ): LiveData<BaseModel> {
        loadingLiveData.value = true
        PrivateCircleRepository.repository.exePCMsgNotify(
            messageId,
            myFriendCardId,
            type,
            value,
            object : NetCallBack {
                override fun <T> onSuccess(responseInfo: T) {
                    loadingLiveData.value = false
                    msgOptionLiveData.value = responseInfo as BaseModel
                }

                override fun onFail(code: Int, info: String) {
                    loadingLiveData.value = false
                    val response = BaseModel(code, false)
                    response.msg = info
                    msgOptionLiveData.value = response
                }
            })
        return msgOptionLiveData
    }

    // 我的好友
    fun getPCMyFriendInfoList(current: Int, size: Int): LiveData<FriendsListInfoModel> {
        loadingLiveData.value = true
        PrivateCircleRepository.repository.getPCMyFriendInfoList(current, size, object : NetCallBack {
            override fun <T> onSuccess(responseInfo: T) {
                loadingLiveData.value = false
                friendsListLiveData.value = responseInfo as FriendsListInfoModel
            }

            override fun onFail(code: Int, info: String) {
                loadingLiveData.value = false
                val response = FriendsListInfoModel(code, false)
                response.msg = info
                friendsListLiveData.value = response
            }
        })
        return friendsListLiveData
    }

    // 新的好友
    fun getPCFriendInfoList(
        current: Int,
        size: Int,
        keywords: String
    ): LiveData<FriendsListInfoModel> {
        // Unlike getPCMyFriendInfoList, this method also sends keywords and reports to
        // friendsListAddLiveData, so both lists can be observed at the same time without mixing.
        loadingLiveData.value = true
        PrivateCircleRepository.repository.getPCFriendInfoList(current, size, keywords, object : NetCallBack {
            override fun <T> onSuccess(responseInfo: T) {
                loadingLiveData.value = false
                friendsListAddLiveData.value = responseInfo as FriendsListInfoModel
            }

            override fun onFail(code: Int, info: String) {
                loadingLiveData.value = false
                val response = FriendsListInfoModel(code, false)
                response.msg = info
                friendsListAddLiveData.value = response
            }
        })
        return friendsListAddLiveData
    }

    /**
     * The shareFlag string is forwarded as given, and the answer is a plain BaseModel with no
     * payload type beyond it.
     */
    fun optionPCMSgNotify(myFriendCardId: String, shareFlag: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        PrivateCircleRepository.repository.optionPCMSgNotify(myFriendCardId, shareFlag, object : NetCallBack {
            override fun <T> onSuccess(responseInfo: T) {
                loadingLiveData.value = false
                msgNotifyOptionLiveData.value = responseInfo as BaseModel
            }

            override fun onFail(code: Int, info: String) {
                loadingLiveData.value = false
                val response = BaseModel(code, false)
                response.msg = info
                msgNotifyOptionLiveData.value = response
            }
        })
        return msgNotifyOptionLiveData
    }

    fun getPCIndexFriendsInfo(): LiveData<FriendsListInfoModel> {
        loadingLiveData.value = true
        // This request takes no arguments, so every call asks for the same data and fills the same
        // holder.
        PrivateCircleRepository.repository.getPCIndexFriendsInfo(object : NetCallBack {
            override fun <T> onSuccess(responseInfo: T) {
                loadingLiveData.value = false
                // postValue hands the result to the main thread later, so the loading flag, which
                // is set directly just above, clears before observers receive the list.
                indexFriendsListLiveData.postValue(responseInfo as FriendsListInfoModel)
            }

            override fun onFail(code: Int, info: String) {
                loadingLiveData.value = false
                val response = FriendsListInfoModel(code, false)
                response.msg = info
                // The failure model also goes through postValue, so success and failure reach
                // observers in the same deferred way.
                indexFriendsListLiveData.postValue(response)
            }
        })
        return indexFriendsListLiveData
    }

    fun checkMyFriendExistenceStatus(): LiveData<PCFriendsIsExistModel> {
        loadingLiveData.value = true
        PrivateCircleRepository.repository.checkMyFriendExistenceStatus(object : NetCallBack {
            override fun <T> onSuccess(responseInfo: T) {
                loadingLiveData.value = false
                // This works like getPCIndexFriendsInfo, and the repository's result must be a
                // PCFriendsIsExistModel or the cast throws.
                indexIsExistListLiveData.postValue(responseInfo as PCFriendsIsExistModel)
            }

            override fun onFail(code: Int, info: String) {
                loadingLiveData.value = false
                val response = PCFriendsIsExistModel(code, false)
                response.msg = info
                indexIsExistListLiveData.postValue(response)
            }
        })
        return indexIsExistListLiveData
    }

    //设置位置显示隐藏
    fun showHidePCFriendsPos(myFriendCardId: String, shareFlag: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        // Both arguments are forwarded unchanged, and the direct value sets in this callback need
        // it to run on the main thread, which LiveData checks.
        PrivateCircleRepository.repository.showHidePCFriendsPos(
            myFriendCardId,
            shareFlag,
            object : NetCallBack {
                override fun <T> onSuccess(responseInfo: T) {
                    loadingLiveData.value = false
                    showHidePosLiveData.value = responseInfo as BaseModel
                }

                override fun onFail(code: Int, info: String) {
                    loadingLiveData.value = false
                    val response = BaseModel(code, false)
                    response.msg = info
                    showHidePosLiveData.value = response
                }
            })
        return showHidePosLiveData
    }

    //添加好友
    fun pcAddFriends(myFriendCardId: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        // Only myFriendCardId is sent, and the reply is just the BaseModel outcome, so a caller
        // that needs the updated list must ask for it again.
        PrivateCircleRepository.repository.pcAddFriends(myFriendCardId, object : NetCallBack {
            override fun <T> onSuccess(responseInfo: T) {
                loadingLiveData.value = false
                addFriendsLiveData.value = responseInfo as BaseModel
            }

            override fun onFail(code: Int, info: String) {
                loadingLiveData.value = false
                val response = BaseModel(code, false)
                response.msg = info
                addFriendsLiveData.value = response
            }
        })
        return addFriendsLiveData
    }

    //删除好友
    fun pcDelFriends(myFriendCardId: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        // A delete reports through its own holder, so a screen observing adds does not react to
        // deletes, and the reverse holds too.
        PrivateCircleRepository.repository.pcDelFriends(myFriendCardId, object : NetCallBack {
            override fun <T> onSuccess(responseInfo: T) {
                loadingLiveData.value = false
                delFriendsLiveData.value = responseInfo as BaseModel
            }

            override fun onFail(code: Int, info: String) {
                loadingLiveData.value = false
                val response = BaseModel(code, false)
                response.msg = info
                delFriendsLiveData.value = response
            }
        })
        // As with every method here, the returned holder is the same object on each call, so
        // observers added on every call stack up on it.
        return delFriendsLiveData
    }


}
