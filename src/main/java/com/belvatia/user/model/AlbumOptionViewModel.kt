/*
 * Loads a card's album list and an album's details, and deletes an album, each through the album
 * repository with a callback. Each call switches the shared loading flag on before the request and
 * off in both success and failure. Each operation has its own lazily created LiveData that the
 * method fills from the callback and returns, so repeated calls to the same method reuse one
 * instance. On failure a model of the expected type is built with the error code, false and the
 * message, instead of passing the error separately.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.AlbumDataModel
import com.belvatia.net.model.AlbumDetailDataModel
import com.belvatia.net.model.BaseModel
import com.belvatia.net.repository.AlbumRepository

/**
 * 相册管理
 */
class AlbumOptionViewModel : BaseViewModel() {
    /**
     * Kept apart from the list and detail channels so that a delete result is never delivered to
     * observers of loaded album data.
     */
    private val delLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent() } //删除相册
    private val albumDetailLiveData: SingleLiveEvent<AlbumDetailDataModel> by lazy { SingleLiveEvent() } //相册详情
    private val albumListLiveData: SingleLiveEvent<AlbumDataModel> by lazy { SingleLiveEvent() } //相册列表

    /**
     * 用户相册列表
     */
    fun getUserAlbum(cardId: String): LiveData<AlbumDataModel> {
        loadingLiveData.value = true
        AlbumRepository.repository.getAlbumList(cardId, object : NetCallBack {
            // The cast assumes the repository delivers an AlbumDataModel for this request, because
            // the generic T gives no compile-time check.
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                albumListLiveData.value = model as AlbumDataModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                albumListLiveData.value = AlbumDataModel(code, false).apply { this.msg = msg }
            }
        })
        return albumListLiveData
    }

    /**
     * 删除相册
     */
    fun delUserAlbum(albumId: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        AlbumRepository.repository.delAlbum(albumId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                delLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                delLiveData.value = BaseModel(code, false).apply { this.msg = msg }
            }
        })
        return delLiveData
    }

    /**
     * 相册详情
     */
    fun getAlbumInfo(albumId: String): LiveData<AlbumDetailDataModel> {
        loadingLiveData.value = true
        AlbumRepository.repository.getAlbumInfo(albumId, object : NetCallBack {
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                albumDetailLiveData.value = model as AlbumDetailDataModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                albumDetailLiveData.value = AlbumDetailDataModel(code, false).apply { this.msg = msg }
            }
        })
        return albumDetailLiveData
    }
}
