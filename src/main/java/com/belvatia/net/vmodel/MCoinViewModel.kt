/*
 * Wraps the coin-list and order-status requests so a screen can observe their results as LiveData.
 * Each request sets the shared loadingLiveData to true before it starts and back to false in
 * whichever callback runs. A failure is turned into a model of the same type, built from the error
 * code, false and the message, so observers read success and failure from one stream.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.MCoinListModel
import com.belvatia.net.model.OrderInfoModel
import com.belvatia.net.repository.MCoinRepository
import com.belvatia.net.repository.MemberRepository

class MCoinViewModel : BaseViewModel() {

    private val mListLiveData by lazy { SingleLiveEvent<MCoinListModel>() }
    private val orderInfoLiveData by lazy { SingleLiveEvent<OrderInfoModel>() }

    /**
     * Every read of this property sends a new request and returns the same lazy instance, so
     * observers attached on earlier reads also get later results.
     */
    val coinList: LiveData<MCoinListModel> get() {
        loadingLiveData.value = true
        MCoinRepository.repository.getMCoinList(object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                // The cast relies on the repository passing a MCoinListModel to onSuccess for this
                // request.
                mListLiveData.value = model as MCoinListModel
            }

            override fun onFail(code: Int, msg: String) {
                loadingLiveData.value = false
                val model = MCoinListModel(code, false)
                model.msg = msg
                mListLiveData.value = model
            }

        })
        return mListLiveData
    }

    /**
     * Returns orderInfoLiveData before the request finishes; the result arrives later through the
     * callback.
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

}
