/*
 * Sends comment requests through the shared API service and turns each reply into one NetCallBack
 * result. Every method follows the same path. It builds the request from a JSON body or plain
 * arguments, runs the call on the IO scheduler and delivers the result on the Android main thread.
 * It then calls onSuccess when the model's success flag is set and onFail otherwise. Errors raised
 * by the call and failures reported by the server both arrive through onFail, but with different
 * codes. Callers reach one shared instance through the companion object.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CommentListModel
import com.belvatia.net.model.CommentModel
import com.belvatia.net.model.CommentRepayListModel
import com.belvatia.net.model.CommentRepayModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 评论
 */
open class CommentRepository {
    /**
     * 评论
     */
    fun releaseComment(json: String, netCallBack: NetCallBack) {
        // The caller's JSON string is sent unchanged as an application/json body, and no parsing
        // or checks happen here.
        val body: RequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        // subscribeOn moves the network call off the calling thread, and observeOn runs every
        // Observer callback on the main thread, so every NetCallBack call lands there too.
        ApiManager.getInstance().apiService.releaseComment(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommentModel> {
                // Nothing happens on completion, because the result has already been reported from
                // onNext or onError.
                override fun onCompleted() {
                }

                // Any error from the call is reduced to the fixed NetConfig code and message, and
                // the exception itself is dropped.
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: CommentModel) {
                    // A reply that arrives with success false is passed on with the server's own
                    // code and message, which callers can tell apart from the fixed error code.
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     *  评论、回复评论
     */
    fun commentRepay(json: String, netCallBack: NetCallBack) {
        // Uses the same request path as releaseComment, but the reply is parsed as a
        // CommentRepayModel.
        val body: RequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        ApiManager.getInstance().apiService.commentRepay(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommentRepayModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: CommentRepayModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     *  评论列表
     */
    fun getCommentList(cardId: String, entityId: String, current: Int, size: Int, type: String, netCallBack: NetCallBack) {
        // The arguments go to the service in a different order than the parameters, with type
        // moved ahead of the paging values current and size.
        ApiManager.getInstance().apiService.getCommentList(
            cardId, entityId, type, current, size
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommentListModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: CommentListModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     *  评论回复列表
     */
    fun getNextCommentReplyList(commentId: String, repayId: String, size: Int, netCallBack: NetCallBack) {
        // This class keeps no paging state between calls, so the caller must supply commentId,
        // repayId and size for each batch.
        ApiManager.getInstance().apiService.getNextCommentReplyList(
            commentId, repayId, size
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommentRepayListModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: CommentRepayListModel) {
                    if (model.success) {
                        netCallBack.onSuccess(model)
                    } else {
                        netCallBack.onFail(model.code, model.msg)
                    }
                }
            })
    }

    /**
     * 评论点赞、取消点赞
     */
    fun commentLink(cardId: String, entityId: String, type: String, netCallBack: NetCallBack) {
        // Calls the service's commentLikes endpoint and parses the reply only as a BaseModel, so
        // onSuccess receives that model rather than a typed payload.
        ApiManager.getInstance().apiService.commentLikes(
            cardId, entityId, type
        )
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
     * Holds one shared instance, created when the companion is first initialized.
     */
    companion object {
        val repository: CommentRepository = CommentRepository()
            /**
             * The getter is renamed on the JVM because its default name, getRepository, would
             * clash with the explicit function below.
             */
            @JvmName("repositoryValue") get

        /**
         * Gives Java-style callers getRepository(), which returns the same instance as the
         * property.
         */
        fun getRepository(): CommentRepository = repository
    }

}
