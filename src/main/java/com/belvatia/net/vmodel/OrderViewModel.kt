/*
 * Wraps four order and payment requests from OrderRepository. Each one raises the shared loading
 * flag, waits for the repository callback, then lowers the flag. It then stores the result in its
 * own lazily created event holder and passes it on to the caller's NetCallBack. A failure becomes
 * a model of the same type that holds the error code and message, so a holder gets one value for
 * each finished request. Only orderPay hands its holder back to the caller.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.BondPayModel
import com.belvatia.net.model.GenVipOrderModel
import com.belvatia.net.model.OrderPayModel
import com.belvatia.net.repository.OrderRepository

class OrderViewModel : BaseViewModel() {

    private val genOrderLiveData: SingleLiveEvent<GenVipOrderModel> by lazy { SingleLiveEvent<GenVipOrderModel>() }
    /**
     * The loading flag is set through value, so this method and the repository callbacks must run
     * on the main thread, as LiveData requires for setValue.
     */
    fun genVipOrder(memberId: String, memberCardId: String, netCallBack: NetCallBack) {
        loadingLiveData.value = true
        OrderRepository.getRepository().genVipOrder(memberId, memberCardId, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T?) {
                loadingLiveData.value = false
                // The unchecked cast throws if the repository delivers null or another type, and
                // it does so before netCallBack hears of the success.
                genOrderLiveData.value = model as GenVipOrderModel
                netCallBack.onSuccess(model)
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                // The failure model is built from the code and false, with msg copied in, so
                // observers of the holder get a GenVipOrderModel on both paths.
                genOrderLiveData.value = GenVipOrderModel(code, false).also { it.msg = msg }
                netCallBack.onFail(code, msg)
            }
        })
    }

    private val bondPayLiveData: SingleLiveEvent<BondPayModel> by lazy { SingleLiveEvent() }
    fun bondPay(amount: String, orderId: String, netCallBack: NetCallBack) {
        loadingLiveData.value = true
        // Success and failure are handled as in genVipOrder, but with BondPayModel in place of
        // GenVipOrderModel.
        OrderRepository.getRepository().bondPay(amount, orderId, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T?) {
                loadingLiveData.value = false
                bondPayLiveData.value = model as BondPayModel
                netCallBack.onSuccess(model)
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                bondPayLiveData.value = BondPayModel(code, false).also { it.msg = msg }
                netCallBack.onFail(code, msg)
            }
        })
    }

    private val genMOrderLiveData: SingleLiveEvent<GenVipOrderModel> by lazy { SingleLiveEvent<GenVipOrderModel>() }
    /**
     * Generating a coin order reuses GenVipOrderModel but has its own holder, separate from
     * genVipOrder's, so the results of the two requests never mix.
     */
    fun genMCoinOrder(memberId: String, coinId: String, netCallBack: NetCallBack) {
        loadingLiveData.value = true
        OrderRepository.getRepository().genMCoinOrder(memberId, coinId, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T?) {
                loadingLiveData.value = false
                genMOrderLiveData.value = model as GenVipOrderModel
                netCallBack.onSuccess(model)
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                genMOrderLiveData.value = GenVipOrderModel(code, false).also { it.msg = msg }
                netCallBack.onFail(code, msg)
            }
        })
    }

    private val orderPayLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }
    fun orderPay(
        amount: String,
        goodsId: String,
        goodsOrderId: String,
        orderType: String,
        userId: String,
        type: String,
        payType: String,
        netCallBack: NetCallBack,
    ): LiveData<BaseModel> {
        loadingLiveData.value = true
        OrderRepository.getRepository().orderPay(
            amount, goodsId, goodsOrderId, orderType, userId, type, payType,
            object : NetCallBack {
                override fun <T : Any?> onSuccess(model: T?) {
                    loadingLiveData.value = false
                    // An OrderPayModel is stored in a holder typed as BaseModel, so observers must
                    // cast back to reach its own fields.
                    orderPayLiveData.value = model as OrderPayModel
                    netCallBack.onSuccess(model)
                }

                override fun onFail(code: Int, msg: String?) {
                    loadingLiveData.value = false
                    orderPayLiveData.value = OrderPayModel(code, false).also { it.msg = msg }
                    netCallBack.onFail(code, msg)
                }
            })
        // The same holder is returned on every call, so the result of a second orderPay also
        // reaches observers added during the first.
        return orderPayLiveData
    }


}
