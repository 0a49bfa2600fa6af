/*
 * Wraps five member-related API calls that share one path. The request is subscribed on the IO
 * scheduler and observed on the Android main thread. Its reply goes to the caller's NetCallBack:
 * onSuccess when the model's success flag is set, and onFail with the model's code and message
 * otherwise. checkGive and giveVip first read the stored card id and send nothing when it is
 * missing. All callers share the single instance held by the companion.
 */
package com.belvatia.net.repository

import android.text.TextUtils
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CheckGVipModel
import com.belvatia.net.model.MemberCardListModel
import com.belvatia.net.model.MemberInfoModel
import com.belvatia.net.model.OrderInfoModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * desc   : 会员
 */
open class MemberRepository {

    companion object {
        /**
         * Created once when the companion is initialized. The JvmName on the getter avoids a JVM
         * signature clash with the explicit getRepository() function.
         */
        val repository = MemberRepository()
            @JvmName("repositoryValue") get

        fun getRepository(): MemberRepository {
            return repository
        }
    }


    fun getMemberCardList(netCallBack: NetCallBack) {

        ApiManager.getInstance().apiService
            .getMemberCardList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MemberCardListModel> {
                override fun onNext(model: MemberCardListModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {
                }

                // Any stream error, whatever its cause, is reported as the fixed NetConfig error
                // code and fail message; the Throwable itself is not passed on.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

            })
    }

    fun getMemberInfo(netCallBack: NetCallBack) {
        // getMemberInfo calls the service's getMemberLevelInfo endpoint and delivers a
        // MemberInfoModel.
        ApiManager.getInstance().apiService
            .getMemberLevelInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MemberInfoModel> {
                override fun onNext(model: MemberInfoModel) {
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

    fun queryOrderStatus(orderId: String, netCallBack: NetCallBack) {
        // The order id is passed through unchanged. An unsuccessful reply reports the server's own
        // code and message rather than the NetConfig defaults.
        ApiManager.getInstance().apiService
            .queryOrderStatus(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OrderInfoModel> {
                override fun onNext(model: OrderInfoModel) {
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


    fun checkGive(netCallBack: NetCallBack) {

        // The card id is read from MMKVUtil on every call, so a value stored there later is picked
        // up by the next call.
        val cardID = MMKVUtil.getCardId()

        // TextUtils.isEmpty is true for both null and an empty string. In either case the method
        // returns without invoking netCallBack, so the caller gets neither onSuccess nor onFail
        // and must not wait for one.
        if (TextUtils.isEmpty(cardID)) {
            return
        }

        // The let is still needed because the isEmpty check does not smart-cast the nullable
        // String. The null-safe call is what yields a non-null id.
        cardID?.let {
            ApiManager.getInstance().apiService
                .checkGive(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CheckGVipModel> {
                    override fun onNext(model: CheckGVipModel) {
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
    }


    fun giveVip(netCallBack: NetCallBack) {
        val cardID = MMKVUtil.getCardId()

        if (TextUtils.isEmpty(cardID)) {
            return
        }
        cardID?.let {
            // Sends the card id with a fixed second argument "1". As in checkGive, nothing is sent
            // when the stored id is null or empty.
            ApiManager.getInstance().apiService
                .giveVip(it, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseModel> {
                    override fun onNext(model: BaseModel) {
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
    }

}
