/*
 * Wraps the backend calls for dynamic posts (publish, list, detail, delete, pin, visibility, likes
 * and the discovery feed) and reports each outcome through a NetCallBack. Every method follows the
 * same route: build the call on ApiManager.instance.apiService, run it on the RxJava io scheduler,
 * switch back to the Android main thread, then turn the reply into exactly one onSuccess or
 * onFail. A reply whose success flag is false goes to onFail with the server's own code and msg,
 * while a thrown error becomes onFail with the fixed ERROR_CODE and FAIL_MSG. The methods share no
 * state, so they can be called in any order. One shared instance is exposed through the companion.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig.Companion.ERROR_CODE
import com.belvatia.module_base.config.NetConfig.Companion.FAIL_MSG
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.DynamicDetailModel
import com.belvatia.net.model.DynamicListModel
import com.belvatia.net.model.FindListModel
import com.belvatia.net.model.WhoGoodMeListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds no fields, so any instance behaves like any other.
 */
class DynamicRepository {

    /**
     * The json string is sent as-is with no check here, so a malformed document only shows up as a
     * failed reply or an onError.
     */
    fun releaseDynamic(json: String, netCallBack: NetCallBack) {
        // The media type string is fixed and well formed, so toMediaTypeOrNull yields a real type
        // and the body goes out tagged as JSON.
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())

        // subscribeOn(io) keeps the network work off the caller's thread, and
        // observeOn(mainThread) makes every NetCallBack call land on the UI thread, so callbacks
        // may touch views directly.
        ApiManager.instance.apiService.releaseDynamic(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                // Left empty because the outcome has already been reported from onNext or onError,
                // and reporting here as well would call the callback twice.
                override fun onCompleted() {

                }

                // The Throwable is dropped, so timeouts, HTTP errors and parse failures all reach
                // the caller as the same ERROR_CODE and FAIL_MSG pair with no way to tell them
                // apart.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(ERROR_CODE, FAIL_MSG)
                }

                override fun onNext(model: BaseModel) {
                    // Success is decided only by the model's success flag, not by code. For
                    // example, a reply with success false and some code and msg goes to onFail
                    // with exactly that code and msg.
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * page and size are forwarded unchanged, so the paging base and any limits are set by the
     * server, not checked here.
     */
    fun getDynamicList(cardId: String, useCardId: String, page: Int, size: Int, netCallBack: NetCallBack) {
        ApiManager.instance.apiService.getDynamicList(cardId, useCardId, page, size)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<DynamicListModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(ERROR_CODE, FAIL_MSG)
                }

                override fun onNext(model: DynamicListModel) {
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
     * Reports a DynamicDetailModel on success; on failure it goes through the same two paths as
     * the other methods.
     */
    fun getDynamicDetail(cardId: String, dynamicsId: String, netCallBack: NetCallBack) {
        ApiManager.instance.apiService.getDynamicDetail(cardId, dynamicsId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<DynamicDetailModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(ERROR_CODE, FAIL_MSG)
                }

                override fun onNext(model: DynamicDetailModel) {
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
     * The endpoint is named delDynamics while this method is delDynamic; callers only get the
     * BaseModel status back.
     */
    fun delDynamic(dynamicsId: String, netCallBack: NetCallBack) {
        ApiManager.instance.apiService.delDynamics(dynamicsId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(ERROR_CODE, FAIL_MSG)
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
     * The request only sends the post id, so whether it sets or toggles the pinned state depends
     * on the server.
     */
    fun setTopDynamic(dynamicsId: String, netCallBack: NetCallBack) {
        ApiManager.instance.apiService.setTopDynamics(dynamicsId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(ERROR_CODE, FAIL_MSG)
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
     * showType and entityType are passed through without any range check.
     */
    fun setWhoCanLook(dynamicsId: String, showType: Int, entityType: String, netCallBack: NetCallBack) {
        ApiManager.instance.apiService.setWhoCanLook(dynamicsId, showType, entityType)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(ERROR_CODE, FAIL_MSG)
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
     * All five identifiers go to the server unchanged, and type picks the action on the server
     * side.
     */
    fun optionGood(
        cardId: String,
        entityId: String,
        entityType: String,
        fromCardId: String,
        type: String,
        netCallBack: NetCallBack
    ) {
        ApiManager.instance.apiService.optionGood(cardId, entityId, entityType, fromCardId, type)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(ERROR_CODE, FAIL_MSG)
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
     * current and size are the paging arguments for this list, forwarded just as in
     * getDynamicList.
     */
    fun getWhoGoodMeList(
        entityId: String, entityType: String, type: String, current: Int, size:
        Int, netCallBack: NetCallBack
    ) {
        ApiManager.instance.apiService.getWhoGoodMeList(entityId, entityType, type, current, size)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<WhoGoodMeListModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(ERROR_CODE, FAIL_MSG)
                }

                override fun onNext(model: WhoGoodMeListModel) {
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
     * The suspend call ends as soon as the subscription is made, not when the reply arrives. The
     * result still comes later through netCallBack on the main thread, so callers must not treat
     * the return as completion.
     */
    suspend fun getFindDynamicList(
        cardId: String,
        type: Int,
        current: Int,
        location: String,
        size: Int,
        netCallBack: NetCallBack,
    ) {
        // withContext only covers building and subscribing to the call, because the request itself
        // runs on the RxJava io scheduler set on the next line.
        withContext(Dispatchers.IO) {
            // The first argument is always the literal "1" here, so callers cannot change it.
            ApiManager.instance.apiService.getFindDynamic("1", cardId, type, current, location, size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<FindListModel> {
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(ERROR_CODE, FAIL_MSG)
                    }

                    override fun onNext(model: FindListModel) {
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
    }

    /**
     * A single shared repository, created when the companion is first loaded.
     */
    companion object {
        val repository = DynamicRepository()
            /**
             * Renaming the JVM getter to repositoryValue stops it clashing with the
             * getRepository() function below, since both would otherwise compile to the same
             * getRepository() signature.
             */
            @JvmName("repositoryValue") get

        /**
         * Gives Java callers getRepository() returning the same shared instance as the property.
         */
        fun getRepository(): DynamicRepository = repository

    }

}
