/*
 * Saves and deletes education history entries and loads work and education histories for a given
 * card id through ApiManager's apiService. Each method subscribes on the RxJava io scheduler and
 * observes on the Android main thread. It passes the emitted model to the given NetCallBack:
 * onSuccess when its success flag is set, otherwise onFail with the model's code and msg. Stream
 * errors lose their cause and become NetConfig.ERROR_CODE with NetConfig.FAIL_MSG.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.EduHistoryDataModel
import com.belvatia.net.model.WorkHistoryDataModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class EduRepository {

    companion object {
        /**
         * Shared instance. The default constructor stays public, and with no fields any other
         * instance behaves the same.
         */
        val repository = EduRepository()
    }

    /**
     * json is sent unchanged as the request body and is not checked here.
     */
    fun saveEduHistory(json: String, netCallBack: NetCallBack) {
        // toRequestBody encodes the string as UTF-8 because the media type names no charset.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull());
        ApiManager.getInstance().apiService
            .saveEducateHistory(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                // Empty, so a stream that completes without emitting leaves netCallBack uncalled.
                override fun onCompleted() {

                }

                override fun onNext(model: BaseModel) {
                    if (model.success) netCallBack.onSuccess(model) else netCallBack.onFail(model.code, model.msg)
                }

                // subscribe wraps this observer in RxJava's SafeSubscriber. An exception thrown by
                // the callback inside onNext therefore also lands here, so onFail can follow
                // onSuccess.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

            })
    }

    /**
     * eduHistoryId goes straight to the endpoint. Whatever model comes back is routed by its
     * success flag.
     */
    fun delEduHistory(eduHistoryId: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService
            .delEduHistory(eduHistoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onCompleted() {

                }
                override fun onNext(model: BaseModel) {
                    if (model.success) netCallBack.onSuccess(model) else netCallBack.onFail(model.code, model.msg)
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

            })
    }

    /**
     * cardId comes from the caller here, unlike isEditHomeTown, which reads it from MMKVUtil.
     * onSuccess receives a WorkHistoryDataModel.
     */
    fun getWorkList(cardId:String,netCallBack: NetCallBack){
        ApiManager.getInstance().apiService
            .getWorkHistory(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<WorkHistoryDataModel>{
                override fun onCompleted() {

                }

                override fun onNext(model: WorkHistoryDataModel) {
                    if (model.success) netCallBack.onSuccess(model) else netCallBack.onFail(model.code, model.msg)
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }
            })
    }

    /**
     * Same flow as getWorkList for education history. Each call has its own subscription, so a
     * failure here does not affect a getWorkList call running at the same time.
     */
    fun getEducateHistory(cardId:String,netCallBack: NetCallBack){
        ApiManager.getInstance().apiService
            .getEducateHistory(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object  : Observer<EduHistoryDataModel>{
                override fun onCompleted() {

                }

                override fun onNext(model: EduHistoryDataModel) {
                    if (model.success) netCallBack.onSuccess(model) else netCallBack.onFail(model.code, model.msg)
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }
            })
    }

}
