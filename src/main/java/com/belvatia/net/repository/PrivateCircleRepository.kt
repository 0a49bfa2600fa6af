/*
 * Wraps each private-circle friend request of ApiManager's apiService in an RxJava 1 subscription
 * that runs the call on the IO scheduler and delivers results on the Android main thread. Every
 * method takes the same path: it builds the request observable from its arguments, subscribes an
 * anonymous Observer, and turns the outcome into a NetCallBack call. A thrown error maps to
 * NetConfig's fixed code and message. A response whose success flag is false forwards the server's
 * own code and message. Two methods take the card id from MMKVUtil instead of a parameter, and the
 * class keeps no state between calls.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.FriendsInfoModel
import com.belvatia.net.model.FriendsListInfoModel
import com.belvatia.net.model.PCFriendsIsExistModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Description: 私域朋友圈手机端逻辑
 */
class PrivateCircleRepository {

    /**
     * Holds one shared instance, created when the companion is first used; the constructor stays
     * public, so callers can still create other instances.
     */
    companion object {
        val repository: PrivateCircleRepository = PrivateCircleRepository()
    }

    /**
     * @Description: 搜索朋友支持各类信息
     */
    fun searchFriendInfo(keywords: String, netCallBack: NetCallBack){
        // subscribeOn moves the request onto an IO thread, and observeOn moves the Observer
        // callbacks to the main thread, so netCallBack never runs on the IO thread. The returned
        // Subscription is not kept, so the caller cannot cancel the request, and the Observer
        // holds netCallBack until the stream ends.
        ApiManager.getInstance().apiService.searchFriendInfo(keywords)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<FriendsInfoModel> {
                // Any Throwable, from the network or from parsing, becomes the fixed NetConfig
                // code and message, and the exception itself is dropped. The caller cannot tell a
                // timeout from a bad payload.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                // Only the success flag is checked. A model with success false goes to onFail with
                // model.code and model.msg, and onSuccess is never called for it.
                override fun onNext(model: FriendsInfoModel) {
                    if (model.success){
                        netCallBack.onSuccess(model)
                    }else{
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                // Left empty because each result has already been delivered through onNext or
                // onError.
                override fun onCompleted() {
                }

            })
    }

    /**
     * @Description: 获取所有朋友
     */
    fun getPCMyFriendInfoList(current: Int, size: Int, netCallBack: NetCallBack) {
        // current and size are forwarded unchecked as the page position and page length; zero or
        // negative values go to the server as given.
        ApiManager.getInstance().apiService.getPCMyFriendInfoList(current, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<FriendsListInfoModel> {
                // Same error mapping as the other methods: the code and message are fixed and the
                // cause is lost.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                // The whole FriendsListInfoModel goes to onSuccess; the list inside is not read or
                // checked for emptiness here.
                override fun onNext(model: FriendsListInfoModel) {
                    if (model.success){
                        netCallBack.onSuccess(model)
                    }else{
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {
                }

            })
    }

    /**
     * @Description: 执行朋友通知
     */
    fun exePCMsgNotify(messageId: String, myFriendCardId: String, type: String, value:String, netCallBack: NetCallBack) {
        // The four strings are forwarded in this order, and their meaning is left to the endpoint.
        // Only the BaseModel success flag is reported back.
        ApiManager.getInstance().apiService.exePCMsgNotify(messageId, myFriendCardId, type, value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: BaseModel) {
                    if (model.success){
                        netCallBack.onSuccess(model)
                    }else{
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {
                }

            })
    }

    /**
     * @Description: 获取朋友详情
     */
    fun getPCFriendInfoList(current: Int, size: Int, keywords: String, netCallBack: NetCallBack) {
        // This is the paged list call with a keyword filter. keywords is passed through unchanged,
        // including when it is empty.
        ApiManager.getInstance().apiService.getPCFriendInfoList(current, size, keywords)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<FriendsListInfoModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: FriendsListInfoModel) {
                    if (model.success){
                        netCallBack.onSuccess(model)
                    }else{
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {
                }

            })
    }

    /**
     * @Description: 获取主页面默认朋友列表
     */
    fun getPCIndexFriendsInfo(netCallBack: NetCallBack) {
        // getCardId() is force-unwrapped before any subscription exists. If no card id is stored,
        // a NullPointerException is thrown on the caller's thread, and netCallBack receives
        // neither onSuccess nor onFail.
        ApiManager.getInstance().apiService.getPCIndexFriendsInfo(MMKVUtil.getCardId()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<FriendsListInfoModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                // Succeeds or fails by model.success alone, like every other method in this class.
                override fun onNext(model: FriendsListInfoModel) {
                    if (model.success){
                        netCallBack.onSuccess(model)
                    }else{
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {
                }

            })
    }

    /**
     * @Description: 检查我的朋友存在状态
     */
    fun checkMyFriendExistenceStatus(netCallBack: NetCallBack) {
        // Same precondition as getPCIndexFriendsInfo: a stored card id must exist, or the call
        // throws before any request is made.
        ApiManager.getInstance().apiService.checkMyFriendExistenceStatus(MMKVUtil.getCardId()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PCFriendsIsExistModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                // The PCFriendsIsExistModel is passed to onSuccess as is; this method does not
                // read the existence status itself.
                override fun onNext(model: PCFriendsIsExistModel) {
                    if (model.success){
                        netCallBack.onSuccess(model)
                    }else{
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {
                }

            })
    }
    /**
     * @Description: 私域朋友圈--设置朋友消息通知
     */
    fun optionPCMSgNotify(myFriendCardId: String, shareFlag:String, netCallBack: NetCallBack) {
        // shareFlag is sent as a raw String, with no check that it is one of the values the server
        // accepts.
        ApiManager.getInstance().apiService.optionPCMSgNotify(myFriendCardId, shareFlag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                // The caller only learns success or the server's failure code and message;
                // BaseModel carries no further payload here.
                override fun onNext(model: BaseModel) {
                    if (model.success){
                        netCallBack.onSuccess(model)
                    }else{
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {
                }

            })
    }
    /**
     * @Description: 显示/隐藏私域朋友的位置
     */
    fun showHidePCFriendsPos(myFriendCardId: String, shareFlag:String, netCallBack: NetCallBack) {
        // The pair is forwarded as given, and the string in shareFlag decides whether the position
        // is shown or hidden.
        ApiManager.getInstance().apiService.showHidePCFriendsPos(myFriendCardId, shareFlag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                // A false success flag routes the server's code and message to onFail, so the
                // caller can show the server's own text.
                override fun onNext(model: BaseModel) {
                    if (model.success){
                        netCallBack.onSuccess(model)
                    }else{
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {
                }

            })
    }

    /**
     * @Description: 添加好友
     */
    fun pcAddFriends(myFriendCardId: String, netCallBack: NetCallBack) {
        // Only the target friend's card id is sent. The current user's card id is not read from
        // MMKVUtil here, unlike the index and existence calls.
        ApiManager.getInstance().apiService.pcAddFriends(myFriendCardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                // Any repeat request is sent again as is; nothing here stops duplicates, and what
                // a repeat returns depends entirely on the server's reply.
                override fun onNext(model: BaseModel) {
                    if (model.success){
                        netCallBack.onSuccess(model)
                    }else{
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {
                }

            })
    }
    /**
     * @Description: 删除好友
     */
    fun pcDelFriends(myFriendCardId: String, netCallBack: NetCallBack) {
        // Mirrors pcAddFriends: one card id in, BaseModel out, and the same mapping of errors to
        // NetCallBack.
        ApiManager.getInstance().apiService.pcDelFriends(myFriendCardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                // Completes the shared pattern: success reaches onSuccess, and a rejection carries
                // the server's code and message.
                override fun onNext(model: BaseModel) {
                    if (model.success){
                        netCallBack.onSuccess(model)
                    }else{
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {
                }

            })
    }
}
