/*
 * Wraps chat calls to the backend: sending a message, unread, chat and top card message lists, and
 * adding, removing and listing blacklist entries. All of them go through one shared companion
 * instance. Each method asks ApiManager's apiService for a request stream, passing its arguments
 * unchanged. It runs the request on the RxJava io scheduler and delivers results on the Android
 * main thread. A model whose success flag is true reaches the caller's NetCallBack through
 * onSuccess, a false flag reaches onFail with the model's own code and message, and a stream error
 * reaches onFail with NetConfig's fixed code and message. The class holds no fields, so calls may
 * come in any order.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.BlackListModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The class is open, but its methods are final by Kotlin default, so a subclass can add members
 * yet cannot change how these requests are made or reported.
 */
open class ChatRepository {
    /**
     * All five strings go to apiService.sendChatMsg in the same order and nothing is checked here,
     * so an empty content or receiverCardId is sent as is and only comes back through onFail if
     * the server answers with success false.
     */
    fun sendChatMsg(action: String, content: String, contentFormat: String, receiverCardId: String, senderCardId: String, netCallBack: NetCallBack) {
        // subscribeOn puts the request on an io thread and observeOn moves the callbacks to the
        // main thread; without observeOn the NetCallBack would run off the main thread and could
        // not touch views.
        ApiManager.getInstance().apiService.sendChatMsg(action, content, contentFormat, receiverCardId, senderCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseModel> {
                    // The throwable is dropped, so network, parsing and other stream failures all
                    // reach the caller as the same NetConfig.ERROR_CODE and FAIL_MSG pair.
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    // Each emitted model yields one callback; for example a model with success
                    // false and code 1001 produces onFail(1001, its message) and never onSuccess.
                    override fun onNext(model: BaseModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.getCode(), model.getMsg())
                        }

                    }

                    // Completion triggers nothing, so the caller learns the outcome only through
                    // onNext or onError.
                    override fun onCompleted() {
                    }

                })
    }

    /**
     * 获取未读消息列表
     *
     */
    fun getUnReadMsgList(targetAccount: String, current: Int, size: Int, netCallBack: NetCallBack) {
        // current and size are paging values passed through unchanged; there is no range check
        // here, so a zero or negative size is left to the server to handle.
        ApiManager.getInstance().apiService.getUnReadMsgList(targetAccount, current, size)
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
     * 顶部名片消息列表
     */
    fun getTopCardMessageList(cardId: String, netCallBack: NetCallBack) {
        // Unlike the paged list calls, this request takes only the card id and no current or size.
        ApiManager.getInstance().apiService.getTopCardMessageList(cardId)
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
     * 添加黑名单
     */
    fun addBlacklist(cardId: String, friendCardId: String, netCallBack: NetCallBack) {
        // cardId goes first and friendCardId second, matching apiService.addBlacklist; swapping
        // them would send the two ids the other way round.
        ApiManager.getInstance().apiService.addBlacklist(cardId, friendCardId)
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
     * 移除黑名单
     */
    fun removeBlacklist(cardId: String, friendCardId: String, netCallBack: NetCallBack) {
        // Takes the same two ids in the same order as addBlacklist, so a caller can pass the same
        // pair to undo an addition.
        ApiManager.getInstance().apiService.removeBlacklist(cardId, friendCardId)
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
     * 黑名单列表
     */
    fun getBlacklist(cardId: String, current: Int, size: Int, netCallBack: NetCallBack) {
        // The observer is typed BlackListModel rather than BaseModel, so the object handed to
        // onSuccess is that BlackListModel itself.
        ApiManager.getInstance().apiService.getBlacklist(cardId, current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BlackListModel> {
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: BlackListModel) {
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
     * 聊天列表获取
     */
    fun getFriendChatList(targetAccount: String, current: Int, size: Int, netCallBack: NetCallBack) {
        // Uses the same paging pass-through as getUnReadMsgList, with targetAccount, current and
        // size forwarded in that order.
        ApiManager.getInstance().apiService.getFriendChatList(targetAccount, current, size)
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
     * The single instance is created when the companion is first initialised, and both the
     * property and the function return that same object.
     */
    companion object {
        val repository: ChatRepository = ChatRepository()
            @JvmName("repositoryValue") get

        /**
         * This is the function form of the shared instance for callers that prefer a method call;
         * it returns the same object as the property.
         */
        fun getRepository(): ChatRepository = repository
    }
}
