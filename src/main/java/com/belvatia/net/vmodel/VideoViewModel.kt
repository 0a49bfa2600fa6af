/*
 * Wraps VideoRepository's video requests so a screen can observe their results as LiveData. Each
 * method starts a request with a NetCallBack and returns its own SingleLiveEvent at once, before
 * any result arrives. Success and failure both land in that same event, so observers inspect the
 * model instead of watching a separate error stream. Three of the methods also raise and clear the
 * loading flag inherited from BaseViewModel.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.VideoListModel
import com.belvatia.net.repository.VideoRepository

class VideoViewModel : BaseViewModel() {

    /**
     * Created lazily on first use, then returned by every call of its method, so an observer
     * attached once also receives the results of later calls.
     */
    private val videoLiveData by lazy { SingleLiveEvent<VideoListModel>() }
    /**
     * Up and down slide results use separate events, so a page loaded in one direction never
     * replaces the other direction's result for an observer.
     */
    private val videoSlideLiveDataUp by lazy { SingleLiveEvent<VideoListModel>() }
    private val videoSlideLiveDataDown by lazy { SingleLiveEvent<VideoListModel>() }
    private val videoPlayLiveData by lazy { SingleLiveEvent<BaseModel>() }

    fun getVideoInfoList(cardId: String, current: Int, size: Int): LiveData<VideoListModel> {
        loadingLiveData.value = true
        VideoRepository.repository.getVideoInfoList(cardId, current, size, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                loadingLiveData.value = false
                // The unchecked cast needs the repository to deliver a VideoListModel; any other
                // type throws ClassCastException here.
                videoLiveData.value = model as VideoListModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                // On failure a VideoListModel is built from the error code and false, with msg
                // attached, and posted to the same event that success uses.
                val basicModel = VideoListModel(code, false)
                basicModel.msg = msg
                videoLiveData.value = basicModel
            }
        })
        return videoLiveData
    }

    /**
     * Unlike the other methods, this one leaves loadingLiveData untouched, so recording a play
     * never shows the loading state.
     */
    fun addVideoPlayAmount(entityId: String, entityType: String,): LiveData<BaseModel> {
        VideoRepository.repository.addVideoPlayAmount(entityId, entityType, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                videoPlayLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String?) {
                val basicModel = BaseModel(code, false)
                basicModel.msg = msg
                videoPlayLiveData.value = basicModel
            }
        })
        return videoPlayLiveData
    }

    fun getSlideVideoInfoUp (
        friendCardId: String,
        entityId: String,
        type: Int,
        size: Int,
        location: String?,
    ): LiveData<VideoListModel> {
        loadingLiveData.value = true
        // The literal "up" selects the direction; getSlideVideoInfoDown differs only by sending
        // "down", writing videoSlideLiveDataDown and requiring a non-null location.
        VideoRepository.repository.getSlideVideoInfo(friendCardId, "up", entityId, type, size, location, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                loadingLiveData.value = false
                videoSlideLiveDataUp.value = model as VideoListModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                val basicModel = VideoListModel(code, false)
                basicModel.msg = msg
                videoSlideLiveDataUp.value = basicModel
            }
        })
        return videoSlideLiveDataUp
    }

    fun getSlideVideoInfoDown (
        friendCartId: String,
        entityId: String,
        type: Int,
        size: Int,
        location: String,
    ): LiveData<VideoListModel> {
        loadingLiveData.value = true
        VideoRepository.repository.getSlideVideoInfo(friendCartId, "down", entityId, type, size, location, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                loadingLiveData.value = false
                videoSlideLiveDataDown.value = model as VideoListModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                val basicModel = VideoListModel(code, false)
                basicModel.msg = msg
                videoSlideLiveDataDown.value = basicModel
            }
        })
        return videoSlideLiveDataDown
    }
}
