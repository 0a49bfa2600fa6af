/*
 * Issues follow, unfollow and user-info requests through ApiManager's apiService. Each request is
 * subscribed on the io scheduler, observed on the Android main thread, and routed into NetCallBack
 * by its own observer.
 */
package com.belvatia.net.repository

import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 关系处理
 */
open class RelationRepository {

    companion object {
        val repository = RelationRepository()
            /**
             * Renaming the JVM getter avoids a signature clash with getRepository() below, which
             * Java callers use to reach the same instance.
             */
            @JvmName("repositoryValue") get

        fun getRepository(): RelationRepository = repository
    }

    /**
     * 关注用户
     */
    fun userFollow(cardId: String, concernCardId: String, netCallBack: NetCallBack) {
        // Both IDs are passed unchanged, and FollowObserver reports the outcome to netCallBack on
        // the main thread.
        ApiManager.getInstance().apiService
            .followUser(cardId, concernCardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FollowObserver(netCallBack))
    }

    /**
     * 取消关注用户
     */
    fun userCancelFollow(cardId: String, concernCardId: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService
            .cancelFollowUser(cardId, concernCardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CancelFollowObserver(netCallBack))
    }

    /**
     * 获取用户基本信息
     */
    fun getUserInfo(cardId: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService
            .getUserInfo(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserInfoObserver(netCallBack))
    }
}
