/*
 * Exposes member requests (level info, card list, order status, gift check and gift action) as
 * LiveData for a screen to observe. Each request returns its own lazily created SingleLiveEvent at
 * once, and the repository callback fills it in later. Failures become a model of the expected
 * type carrying the code, false and the message, so observers handle both outcomes on one stream.
 * All requests except checkGive also set the shared loadingLiveData to true on start and to false
 * in either callback.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CheckGVipModel
import com.belvatia.net.model.MemberCardListModel
import com.belvatia.net.model.MemberInfoModel
import com.belvatia.net.model.OrderInfoModel
import com.belvatia.net.repository.MemberRepository

class MemberViewModel : BaseViewModel() {

    /**
     * Each field is created on first use and then reused, so repeated calls to the same request
     * deliver into one holder that earlier observers still watch.
     */
    private val memberInfoLiveData by lazy { SingleLiveEvent<MemberInfoModel>() }
    private val memberListLiveData by lazy { SingleLiveEvent<MemberCardListModel>() }
    private val checkGVipLiveData by lazy { SingleLiveEvent<CheckGVipModel>() }
    private val gVipLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val orderInfoLiveData by lazy { SingleLiveEvent<OrderInfoModel>() }

    /**
     * Setting value on a LiveData must happen on the main thread, so both this call and the
     * repository callbacks are expected to run there.
     */
    fun getMemberLevelInfo(): LiveData<MemberInfoModel> {
        loadingLiveData.value = true
        MemberRepository.repository.getMemberInfo(object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                memberInfoLiveData.value = model as MemberInfoModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                val model = MemberInfoModel(code, false)
                model.msg = msg
                memberInfoLiveData.value = model
            }
        })
        return memberInfoLiveData
    }

    /**
     * This is a getter with side effects: each read starts a new card-list request instead of
     * returning cached data.
     */
    val memberCardList: LiveData<MemberCardListModel> get() {
        loadingLiveData.value = true
        MemberRepository.repository.getMemberCardList(object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                memberListLiveData.value = model as MemberCardListModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                val model = MemberCardListModel(code, false)
                model.msg = msg
                memberListLiveData.value = model
            }
        })
        return memberListLiveData
    }

    /**
     * Same flow as in MCoinViewModel but uses its own holder here, so results from one view model
     * do not reach observers of the other.
     */
    fun queryOrderStatus(orderId: String): LiveData<OrderInfoModel> {
        loadingLiveData.value = true
        MemberRepository.repository.queryOrderStatus(orderId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                orderInfoLiveData.value = model as OrderInfoModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                val model = OrderInfoModel(code, false)
                model.msg = msg
                orderInfoLiveData.value = model
            }
        })
        return orderInfoLiveData
    }

    /**
     * Unlike the other requests here, this one never touches loadingLiveData, so a pending
     * request's loading state stays as it is while this check runs.
     */
    fun checkGive(): LiveData<CheckGVipModel> {
        MemberRepository.repository.checkGive(object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                checkGVipLiveData.value = model as CheckGVipModel
            }

            override fun onFail(code: Int, msg: String) {
                // The failure model reuses the error code from the callback, so observers can tell
                // failures apart by code as well as by message.
                val model = CheckGVipModel(code, false)
                model.msg = msg
                checkGVipLiveData.value = model
            }
        })
        return checkGVipLiveData
    }

    /**
     * The result is delivered as a plain BaseModel, so observers get only the shared fields such
     * as code and msg.
     */
    fun giveVip(): LiveData<BaseModel> {
        loadingLiveData.value = true
        MemberRepository.repository.giveVip(object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                gVipLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                val model = BaseModel(code, false)
                model.msg = msg
                gVipLiveData.value = model
            }
        })
        return gVipLiveData
    }

}
