/*
 * Saves, deletes and loads work history, and loads education history, through the shared API
 * service, handing each outcome to a NetCallBack. Every method follows one path: build the
 * request, run it on the IO scheduler and observe it on the Android main thread. A model whose
 * success flag is true then goes to onSuccess, and a false one goes to onFail with the server's
 * code and msg. Any stream error goes to onFail with NetConfig.ERROR_CODE and NetConfig.FAIL_MSG.
 * Only saveWorkHistory builds a request body; the others pass plain ids.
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

open class WorkRepository {

    fun saveWorkHistory(json: String, netCallBack: NetCallBack) {
        // The caller's JSON string is sent as is, without parsing; OkHttp encodes it as UTF-8
        // because the media type names no charset.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        ApiManager.getInstance().apiService.saveWorkHistory(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onCompleted() {

                }

                // Errors from the network and from converting the reply are not distinguished, and
                // the Throwable is dropped.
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
            })
    }

    /**
     * onSuccess receives the BaseModel itself; nothing in it is read beyond success, code and msg.
     */
    fun delWorkHistory(workHistoryId: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.delWorkHistory(workHistoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onCompleted() {

                }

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
            })
    }

    /**
     * Reads from the service's getWorkHistory endpoint, and the reply arrives as a
     * WorkHistoryDataModel.
     */
    fun getWorkList(cardId: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.getWorkHistory(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<WorkHistoryDataModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: WorkHistoryDataModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    fun getEducateHistory(cardId: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.getEducateHistory(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<EduHistoryDataModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: EduHistoryDataModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    companion object {
        val repository = WorkRepository()
            /**
             * Renaming the getter's JVM name avoids a clash with getRepository() below, which
             * would otherwise have the same JVM signature as the property getter.
             */
            @JvmName("repositoryValue") get

        /**
         * This explicit accessor lets Java callers call getRepository() and get the same single
         * instance that the property holds.
         */
        fun getRepository(): WorkRepository = repository
    }
}
