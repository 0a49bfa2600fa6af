/*
 * Wraps the label server calls in callback form. Each method gets an RxJava 1 Observable from
 * ApiManager's shared service, runs the request on the io scheduler and delivers results on the
 * Android main thread to the NetCallBack it was given. For each emitted model, onSuccess gets the
 * whole model when its success flag is set, and onFail gets the server's code and msg when it is
 * not. Any stream error becomes onFail with NetConfig's fixed error pair. No state is kept between
 * calls, so methods can be called in any order, and replies arrive in whatever order the server
 * answers.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.LabelChildDataModel
import com.belvatia.net.model.LabelDataModel
import com.belvatia.net.model.SaveServiceLabelModel
import com.belvatia.net.model.ServiceLabelListModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds no fields, so the shared instance and any other instance behave the same.
 */
class LabelRepository {
    companion object {
        /**
         * Created eagerly with the companion; Kotlin callers reach it as
         * LabelRepository.repository.
         */
        val repository: LabelRepository = LabelRepository()
    }

    /**
     * Fetches top-level labels and passes the LabelDataModel to netCallBack.onSuccess as it
     * arrives.
     */
    fun getOneLevel(netCallBack: NetCallBack) {
        // subscribeOn moves the request off the calling thread, and observeOn makes the callbacks
        // run on the main thread, so they may touch UI. The Subscription returned by subscribe is
        // not kept, so nothing here can cancel the request.
        ApiManager.getInstance()
            .getApiService()
            .getOneLevelLabel()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LabelDataModel> {
                // Every failure, including an exception thrown by the callback inside onNext
                // (RxJava 1 routes that to onError), collapses to the same ERROR_CODE and
                // FAIL_MSG. The Throwable itself is dropped.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                // A response that parses but has success false is reported with the server's own
                // code and msg. This lets callers tell server rejections apart from transport
                // failures, which use the fixed error pair.
                override fun onNext(model: LabelDataModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                // Left empty because each outcome is already reported from onNext or onError.
                override fun onCompleted() {
                }
            })
    }

    /**
     * Fetches the labels under rootLabelId, with the same success and failure routing as
     * getOneLevel.
     */
    fun getOtherLabelList(rootLabelId: String, netCallBack: NetCallBack) {
        ApiManager.getInstance()
            .getApiService()
            .getOtherLabelList(rootLabelId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LabelDataModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: LabelDataModel) {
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
     * labelIds is a single string passed through unchanged, so any joining of several ids must
     * happen in the caller.
     */
    fun saveLabel(cardId: String, labelIds: String, netCallBack: NetCallBack) {
        ApiManager.getInstance()
            .getApiService()
            .saveLabel(cardId, labelIds)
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
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {
                }
            })
    }

    /**
     * Loads the card's labels under labelId by calling the service method spelled
     * getCardChildrenLableList.
     */
    fun getCardChildrenLabelList(cardId: String, labelId: String, netCallBack: NetCallBack) {
        ApiManager.getInstance()
            .getApiService()
            .getCardChildrenLableList(cardId, labelId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LabelChildDataModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: LabelChildDataModel) {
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
     * Returns the same model type as getCardChildrenLabelList but sends only the card id, with no
     * parent label.
     */
    fun getCardLabelList(cardId: String, netCallBack: NetCallBack) {
        ApiManager.getInstance()
            .getApiService()
            .getCardLabelList(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LabelChildDataModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: LabelChildDataModel) {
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
     * 获取服务标签
     * @param labelId String
     */
    fun searchServiceLabel(labelId: String, netCallBack: NetCallBack) {
        // labelId is sent as the argument of searchTag, and the result arrives as a
        // ServiceLabelListModel.
        ApiManager
            .getInstance()
            .getApiService()
            .searchTag(labelId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ServiceLabelListModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: ServiceLabelListModel) {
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
     * 设置名片服务标签
     */
    fun setSaveUserServiceLabel(cardId: String, labels: String, netCallBack: NetCallBack){
        // cardId and labels are sent unchanged. A success callback means only that the server set
        // its success flag.
        ApiManager
            .getInstance()
            .getApiService()
            .setSaveUserServiceLabel(cardId, labels)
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
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                override fun onCompleted() {
                }
            })

    }

    /**
     * 获取服务标签
     */
    fun getServiceLabel(cardId: String, netCallBack: NetCallBack) {
        // cardId is passed as a named argument, which works only because the service method is
        // declared in Kotlin with a parameter of that name.
        ApiManager
            .getInstance()
            .getApiService()
            .getUserTagList(cardId = cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ServiceLabelListModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: ServiceLabelListModel) {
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
     * 保存服务标签
     */
    fun saveServiceLabel(label: String, netCallBack: NetCallBack) {
        // The card id comes from MMKVUtil, not from a parameter. If it returns null, the !! throws
        // a NullPointerException on the calling thread before any request is built, and
        // netCallBack is never called.
        ApiManager
            .getInstance()
            .getApiService()
            .saveTag(MMKVUtil.getCardId()!!, label)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SaveServiceLabelModel> {
                // Uses the same fixed error pair as every other method, so a failed save looks the
                // same to callers as a failed fetch.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                // The SaveServiceLabelModel is handed over whole, so whatever the server returns
                // for the saved label reaches the caller.
                override fun onNext(model: SaveServiceLabelModel) {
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
