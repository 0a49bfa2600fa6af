/*
 * Generates VIP card and M coin recharge orders and sends payment requests through the API
 * service. Every method takes the same route: the request is subscribed on the IO scheduler and
 * observed on the Android main thread. Its reply then goes to the given NetCallBack. That means
 * onSuccess when the model reports success, onFail with the server's code and message when it does
 * not, and onFail with the fixed NetConfig code and message on any stream error. Callers reach one
 * shared instance via getRepository().
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BondPayModel
import com.belvatia.net.model.GenVipOrderModel
import com.belvatia.net.model.OrderPayModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class OrderRepository {

    companion object {
        /**
         * Being private, this property has no generated getter, so it needs no JvmName to avoid a
         * clash with getRepository(). Nothing in this class reassigns it.
         */
        private var repository = OrderRepository()

        fun getRepository(): OrderRepository {
            return repository
        }
    }

    //生成优先卡订单
    fun genVipOrder(memberId: String, memberCardId: String, netCallBack: NetCallBack) {
        // memberId and memberCardId are forwarded in that order to the genVipOrder endpoint.
        ApiManager.getInstance().apiService
            .genVipOrder(memberId, memberCardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<GenVipOrderModel> {
                override fun onNext(model: GenVipOrderModel) {
                    // A false flag means the server replied without success, and its own code and
                    // message are passed to onFail instead of the NetConfig defaults.
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

            })
    }

    //M钻充值下单:
    fun genMCoinOrder(memberId: String, coinId: String, netCallBack: NetCallBack) {
        // The recharge order is answered with the same GenVipOrderModel type as genVipOrder, so
        // callers can read both results the same way.
        ApiManager.getInstance().apiService
            .genMCoinRechargeOrder(memberId, coinId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<GenVipOrderModel> {
                override fun onNext(model: GenVipOrderModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

            })
    }

    fun bondPay(amount: String, orderId: String, netCallBack: NetCallBack) {
        // bondPay sends the amount and the order id as strings, in that order, and delivers a
        // BondPayModel.
        ApiManager.getInstance().apiService
            .bondPay(amount, orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BondPayModel> {
                override fun onNext(model: BondPayModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

            })
    }

    //订单支付
    fun orderPay(
        amount: String,
        goodsId: String,
        goodsOrderId: String,
        orderType: String,
        userId: String,
        type: String,
        payType: String,
        netCallBack: NetCallBack
    ) {
        // The request takes amount, goodsOrderId, type and payType in that order, which is not the
        // order of this method's parameters.
        ApiManager.getInstance().apiService
            .orderPay(amount, goodsOrderId, type, payType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OrderPayModel> {
                override fun onNext(model: OrderPayModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    // The Throwable is discarded, so a failed payment call looks the same to the
                    // caller whatever went wrong.
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

            })
    }

}
