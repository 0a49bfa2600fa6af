/*
 * Exposes article save, list, delete, detail and import requests to the UI as observable results.
 * Each public method raises the inherited loading flag, hands a NetCallBack to the
 * ArticleRepository singleton, clears the flag in either callback, and posts a model to a lazily
 * created SingleLiveEvent, which it returns. A failure becomes the same model type built from the
 * error code, false and the message, so observers handle one type for both outcomes. Saving and
 * deleting also broadcast "refresh_article" on the default EventBus.
 */
package com.belvatia.user.model

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.ArticleDetailModel
import com.belvatia.net.model.ArticleListModel
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.ImportArticleModel
import com.belvatia.net.repository.ArticleRepository
import org.greenrobot.eventbus.EventBus

class ArticleViewModel : BaseViewModel() {

    /**
     * Created on first use and returned by every saveArticle call, so observers attached on
     * earlier calls also receive later results.
     */
    private val saveLiveData by lazy { SingleLiveEvent<BaseModel>() }

    fun saveArticle(json: String): LiveData<BaseModel> {
        // Set before the request starts and reset in both callbacks, so it stays true until the
        // repository reports back.
        loadingLiveData.value = true
        ArticleRepository.repository.saveArticle(json, object : NetCallBack {
            // The cast needs the repository to deliver a non-null BaseModel; any other value
            // throws here before anything is posted.
            override fun <T : Any?> onSuccess(model: T) {
                // Sent before the result only on success, so other listeners for this string can
                // reload their article lists; failures broadcast nothing.
                EventBus.getDefault().post("refresh_article")
                loadingLiveData.value = false
                // postValue schedules delivery on the main thread, unlike the direct value
                // assignment used for the loading flag.
                saveLiveData.postValue(model as BaseModel)
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                // The failure is wrapped as a BaseModel carrying the error code, false and the
                // message, so the observer reads fields rather than a separate error channel.
                saveLiveData.postValue(
                    BaseModel(
                        code,
                        false,
                    ).apply { this.msg = msg })
            }

        })
        return saveLiveData
    }

    private val articleListLiveData by lazy { SingleLiveEvent<ArticleListModel>() }

    /**
     * cardId, current and size pass unchanged to the repository; no paging state is kept here, so
     * the caller tracks which page it asked for.
     */
    fun getArticleList(cardId: String, current: Int, size: Int): LiveData<ArticleListModel> {
        loadingLiveData.value = true
        ArticleRepository.repository
            .getArticleList(cardId, current, size, object : NetCallBack {
                override fun <T : Any?> onSuccess(model: T) {
                    loadingLiveData.value = false
                    articleListLiveData.postValue(model as ArticleListModel)
                }

                override fun onFail(code: Int, msg: String?) {
                    loadingLiveData.value = false

                    articleListLiveData.postValue(
                        ArticleListModel(
                            code,
                            false,
                        ).apply { this.msg = msg })
                }

            })
        return articleListLiveData
    }


    private val deleteArticleLiveData by lazy { SingleLiveEvent<BaseModel>() }

    /**
     * articleIds goes through as one string; success broadcasts the same refresh event as
     * saveArticle.
     */
    fun deleteArticle(articleIds: String): LiveData<BaseModel> {
        loadingLiveData.value = true
        ArticleRepository.repository.deleteArticle(articleIds, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                EventBus.getDefault().post("refresh_article")
                loadingLiveData.value = false
                deleteArticleLiveData.postValue(model as BaseModel)
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                deleteArticleLiveData.postValue(
                    BaseModel(
                        code,
                        false,
                    ).apply { this.msg = msg })
            }

        })
        return deleteArticleLiveData
    }


    private val articleDetailLiveData by lazy { SingleLiveEvent<ArticleDetailModel>() }

    fun getArticleDetail(
        articleId: String,
        fromCardId: String,
    ): LiveData<ArticleDetailModel> {
        loadingLiveData.value = true
        ArticleRepository.repository
            .getArticleDetail(articleId, fromCardId, object : NetCallBack {
                override fun <T : Any?> onSuccess(model: T) {
                    loadingLiveData.value = false
                    articleDetailLiveData.postValue(model as ArticleDetailModel)
                }

                override fun onFail(code: Int, msg: String?) {
                    loadingLiveData.value = false

                    articleDetailLiveData.postValue(
                        ArticleDetailModel(
                            code,
                            false,
                        ).apply { this.msg = msg })
                }

            })
        return articleDetailLiveData
    }

    private val importArticleLiveData by lazy { SingleLiveEvent<ImportArticleModel>() }

    /**
     * Unlike save and delete, a successful import posts no refresh event.
     */
    fun importArticle(url: String, dataRoom: String): LiveData<ImportArticleModel> {
        loadingLiveData.value = true
        ArticleRepository.repository.importArticle(url, dataRoom, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                loadingLiveData.value = false
                importArticleLiveData.postValue(model as ImportArticleModel)
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false

                importArticleLiveData.postValue(
                    ImportArticleModel(
                        code,
                        false,
                    ).apply { this.msg = msg })
            }

        })
        return importArticleLiveData
    }
}
