/*
 * Reports video plays and loads video lists from two endpoints, passing each parsed reply to a
 * NetCallBack. Every call runs on the RxJava IO scheduler and reports on the Android main thread.
 * Replies with success set go to onSuccess, and failed replies or errors go to onFail.
 */
package com.belvatia.net.repository

import android.text.TextUtils
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.VideoListModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 视频模块
 */
open class VideoRepository {

    /**
     * Unlike the other two repositories here, this property has no renamed getter and no
     * getRepository() function, so Java reaches it through getRepository() on the companion.
     */
    companion object {
        val repository: VideoRepository = VideoRepository()
    }

    /**
     * 保存视频播放量
     * 视频播放增加 播放数量
     */
    fun addVideoPlayAmount(entityId: String, entityType: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.addVideoPlayAmount(
            entityId,
            entityType
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onError(e: Throwable) {
                    // A request error is reported with the shared error code and the generic
                    // failure message, not the exception text.
                    netCallBack?.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: BaseModel) {
                    if (model.success) {
                        netCallBack?.onSuccess(model)
                    } else {
                        netCallBack?.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {}
            })
    }

    /**
     * @cardId 名片ID
     * 获取电子名片的视频信息
     * 每次刷新、上拉加载
     */
    fun getVideoInfoList(cardId: String, current: Int, size: Int, netCallBack: NetCallBack) {
        // The card id stored in MMKVUtil goes first and the cardId argument second. getCardId()
        // must not return null, or the !! throws before the request is built.
        ApiManager.getInstance().apiService.getVideoInfoList(
            MMKVUtil.getCardId()!!,
            cardId,
            current,
            size
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<VideoListModel> {
                override fun onError(e: Throwable) {
                    netCallBack?.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: VideoListModel) {
                    if (model.success) {
                        netCallBack?.onSuccess(model)
                    } else {
                        netCallBack?.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {}
            })
    }

    /**
     * 获取视频流信息
     * @param friendCardId
     * @param state
     * @param entityId
     * @param type
     * @param size
     * @param location
     * @param netCallBack
     */
    fun getSlideVideoInfo(friendCardId: String, state: String, entityId: String, type: Int, size: Int, location: String?, netCallBack: NetCallBack) {
        // A null or empty location becomes "", so the !! below cannot throw; for example, a null
        // location is sent as an empty string.
        var mlocation = location
        if (TextUtils.isEmpty(mlocation)) {
            mlocation = ""
        }
        // This has the same stored-card-id requirement as getVideoInfoList, and the remaining
        // arguments are forwarded in the order received.
        ApiManager.getInstance().apiService.getSlideVideoInfo(
            MMKVUtil.getCardId()!!, friendCardId, state, entityId, type, size, mlocation!!
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<VideoListModel> {
                override fun onError(e: Throwable) {
                    netCallBack?.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: VideoListModel) {
                    if (model.success) {
                        netCallBack?.onSuccess(model)
                    } else {
                        netCallBack?.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {}
            })
    }

}
