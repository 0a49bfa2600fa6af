/*
 * Saves, deletes, lists and fetches the details of user albums through the shared API service,
 * reporting each result to a NetCallBack. Saving is the only call that builds a request body; the
 * others pass an id straight to the service. Each chain subscribes on the IO scheduler and
 * observes on the Android main thread. Its observer calls onSuccess when the returned model's
 * success flag is set, and onFail otherwise. The companion holds the single shared instance.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.AlbumDataModel
import com.belvatia.net.model.AlbumDetailDataModel
import com.belvatia.net.model.BaseModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class AlbumRepository {

    companion object {
        /**
         * Created once, on first use of the companion, and shared by all callers.
         */
        val repository = AlbumRepository()
    }

    /**
     * 保存相册
     */
    fun saveAlbum(json: String, netCallBack: NetCallBack) {
        // The JSON text is not parsed or checked here, so a malformed string is still sent. It
        // goes out as the request body with media type application/json, and okhttp encodes it as
        // UTF-8 because that media type names no charset.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        ApiManager.getInstance().getApiService().saveUserAlbum(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseModel> {
                    // Any Throwable is replaced by the fixed NetConfig code and message, so a
                    // timeout and a parse error look the same to the caller.
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: BaseModel) {
                        // Only a model whose success flag is true reaches onSuccess. A false flag
                        // sends the server's code and msg to onFail instead.
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }

                    override fun onCompleted() {

                    }

                })
    }

    /**
     * 删除相册
     */
    fun delAlbum(albumId: String, netCallBack: NetCallBack){
        // The album id is passed through unchanged, and an empty id is not rejected here.
        ApiManager.getInstance().getApiService().delUserAlbum(albumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseModel>{
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: BaseModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }

                    override fun onCompleted() {

                    }

                })
    }

    /**
     * 相册列表
     */
    fun getAlbumList(cardId: String, netCallBack: NetCallBack){
        // The list is requested by cardId and arrives as one AlbumDataModel, delivered through
        // onSuccess on the main thread.
        ApiManager.getInstance().getApiService().getAlbumList(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<AlbumDataModel>{
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: AlbumDataModel) {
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
     * 相册详情
     */
    fun getAlbumInfo(albumId: String, netCallBack: NetCallBack){
        // The details are requested by albumId. The result goes to the callback after this method
        // has already returned.
        ApiManager.getInstance().getApiService().getAlbumInfo(albumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<AlbumDetailDataModel>{
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: AlbumDetailDataModel) {
                        if (model.success){
                            netCallBack.onSuccess(model)
                        }else{
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }

                    // Left empty because success and failure are both reported earlier, from
                    // onNext or onError.
                    override fun onCompleted() {

                    }

                })
    }

}
