/*
 * Wraps circle calls to the backend: the invite list, own and joined circle lists, removeMyCircle
 * and exitTaCircle. It follows the same request pattern as ChatRepository and is reached through a
 * shared companion instance. Each method forwards its arguments unchanged to ApiManager's
 * apiService, runs the request on the io scheduler and calls back on the Android main thread. A
 * model with success true goes to onSuccess and one with success false goes to onFail with its own
 * code and message. Any stream error goes to onFail with NetConfig's fixed code and message.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CircleFriendsListModel
import com.belvatia.net.model.CircleInviteListModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class CircleRepository {
    companion object {
        val repository: CircleRepository = CircleRepository()
            /**
             * The getter is renamed for the JVM so that it does not clash with the getRepository()
             * function declared just below.
             */
            @JvmName("repositoryValue") get

        fun getRepository(): CircleRepository = repository
    }

    /**
     * 邀请入圈列表
     */
    fun getCircleInviteList(cardId: String, current: Int, size: Int, netCallBack: NetCallBack) {
        // This call is paged by current and size, and its observer is typed CircleInviteListModel,
        // so that model object is what onSuccess receives.
        ApiManager.getInstance().apiService.getCircleInviteList(cardId, current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CircleInviteListModel> {
                    // The throwable is discarded, so every transport or parsing failure looks the
                    // same to the caller.
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    // When success is false, the server's code and message go to onFail and
                    // onSuccess is not called for that model.
                    override fun onNext(model: CircleInviteListModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.getCode(), model.getMsg())
                        }

                    }

                    // This handler is empty, so completion adds no callback after onNext.
                    override fun onCompleted() {
                    }

                })
    }

    /**
     * 包圈列表
     */
    fun getMyCircleList(cardId: String, current: Int, size: Int, netCallBack: NetCallBack) {
        // It shares CircleFriendsListModel with getMyJoinCircle, so both list responses reach
        // onSuccess as the same model type.
        ApiManager.getInstance().apiService.getMyCircleList(cardId, current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CircleFriendsListModel> {
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: CircleFriendsListModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.getCode(), model.getMsg())
                        }

                    }

                    override fun onCompleted() {
                    }

                })
    }

    /**
     * 移除我的朋友圈
     */
    fun removeMyCircle(cardId: String, circleCardId: String, netCallBack: NetCallBack) {
        // Takes the owner cardId first and circleCardId second, in the order
        // apiService.removeMyCircle receives them; only a BaseModel comes back.
        ApiManager.getInstance().apiService.removeMyCircle(cardId, circleCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseModel> {
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: BaseModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.getCode(), model.getMsg())
                        }

                    }

                    override fun onCompleted() {
                    }

                })
    }

    /**
     * 加圈列表
     */
    fun getMyJoinCircle(cardId: String, current: Int, size: Int, netCallBack: NetCallBack) {
        // Delegates to apiService.getJoinCircle, a name that differs from this method's, so trace
        // the request under getJoinCircle.
        ApiManager.getInstance().apiService.getJoinCircle(cardId, current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CircleFriendsListModel> {
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: CircleFriendsListModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.getCode(), model.getMsg())
                        }

                    }

                    override fun onCompleted() {
                    }

                })
    }

    /**
     * 退圈
     */
    fun exitTaCircle(cardId: String, circleCardId: String, netCallBack: NetCallBack) {
        // Has the same two-id shape as removeMyCircle but calls a different service method,
        // exitTaCircle, so callers must not mix the two up.
        ApiManager.getInstance().apiService.exitTaCircle(cardId, circleCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseModel> {
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: BaseModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.getCode(), model.getMsg())
                        }

                    }

                    override fun onCompleted() {
                    }

                })
    }
}
