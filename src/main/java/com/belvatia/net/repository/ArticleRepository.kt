/*
 * Wraps five article endpoints of the shared API service as callback-style calls: save, list,
 * detail, import and delete. Each method builds its request, subscribes on the RxJava IO scheduler
 * and delivers the outcome on the Android main thread through the caller's NetCallBack. A reply
 * whose success flag is set goes to onSuccess as the typed model; otherwise its code and msg go to
 * onFail. Any stream error is reported with the fixed NetConfig error code and message. Every
 * method returns before the result arrives.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.ArticleDetailModel
import com.belvatia.net.model.ArticleListModel
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.ImportArticleModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds no state, so the shared companion instance and any newly created one behave the same; open
 * so it can be subclassed.
 */
open class ArticleRepository {

    fun saveArticle(json: String, netCallBack: NetCallBack) {
        // The json string becomes the body unchanged, with an application/json content type;
        // nothing here checks that it is valid JSON.
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(),json)
        ApiManager.getInstance().apiService.saveArticle(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseModel> {
                // The throwable is dropped, so a timeout, an HTTP error and a parse failure all
                // reach the caller as the same NetConfig.ERROR_CODE and FAIL_MSG.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: BaseModel) {
                    // Only the flag is checked: for example, a reply with success false, code c
                    // and msg m becomes onFail(c, m) on the main thread.
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }

                // The result is already handed over in onNext, so completion needs no handling.
                override fun onCompleted() {
                }
            })
    }

    /**
     * current and size go to the service unchanged; there is no range check here, so zero or
     * negative values reach it as given.
     */
    fun getArticleList(cardId : String,current : Int, size : Int, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.getArticleList(cardId,current,size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ArticleListModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: ArticleListModel) {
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

    fun getArticleDetail(articleId : String,fromCardId : String, netCallBack: NetCallBack) {
        // The card id is read from MMKVUtil on the calling thread; if none is stored, !! throws
        // NullPointerException here, before any request is made, and netCallBack is never called.
        ApiManager.getInstance().apiService.getArticleInfo(MMKVUtil.getCardId()!!,articleId,fromCardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ArticleDetailModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: ArticleDetailModel) {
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
     * url and dataRoom are forwarded as given; a successful reply arrives as ImportArticleModel.
     */
    fun importArticle(url: String,dataRoom : String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.importArticle(url,dataRoom)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ImportArticleModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: ImportArticleModel) {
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
     * articleIds is one string handed to deleteMyArticle as is; no splitting or checking happens
     * here.
     */
    fun deleteArticle(articleIds : String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.deleteMyArticle(articleIds)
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

    companion object {
        /**
         * Created once when the companion is initialized and shared by every caller that uses it.
         */
        val repository: ArticleRepository = ArticleRepository()
    }

}
