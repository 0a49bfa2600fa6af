/*
 * Sends comment and reply requests through CommentRepository and hands each result to the UI as a
 * one-shot LiveData event. Every public method raises the shared loading flag and starts its
 * request with a NetCallBack. It then returns its event at once. The callback later clears the
 * flag and sets the event to either the repository's model or a failure model built from the error
 * code and message. Each kind of request has one lazily created event, so repeated calls return
 * the same object and an observer attached earlier also receives later results.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData

import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.CommentListModel
import com.belvatia.net.model.CommentModel
import com.belvatia.net.model.CommentRepayListModel
import com.belvatia.net.model.CommentRepayModel
import com.belvatia.net.repository.CommentRepository

import org.json.JSONObject

class CommentViewModel : BaseViewModel() {

    /**
     * by lazy creates each event on first use, and every later call of the matching method returns
     * that same instance.
     */
    private val releaseCommentLiveData: SingleLiveEvent<CommentModel> by lazy { SingleLiveEvent<CommentModel>() }
    private val commentListLiveData: SingleLiveEvent<CommentListModel> by lazy { SingleLiveEvent<CommentListModel>() }
    private val commentReplayListLiveData: SingleLiveEvent<CommentRepayListModel> by lazy { SingleLiveEvent<CommentRepayListModel>() }
    private val commentReplyLiveData: SingleLiveEvent<CommentRepayModel> by lazy { SingleLiveEvent<CommentRepayModel>() }
    private val commentLinkLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }

    fun releaseComment(
        cardId: String,
        content: String,
        fromCardId: String,
        entityId: String,
        entityType: String
    ): LiveData<CommentModel> {
        // Raised before the request starts and lowered in both callback branches, so it stays
        // raised if the callback never fires.
        getLoadingLiveData().value = true
        // The arguments are sent as the string form of one JSON object, keyed by the same names as
        // the parameters.
        val jsonBean = JSONObject()
        jsonBean.put("content",content)
        jsonBean.put("fromCardId",fromCardId)
        jsonBean.put("cardId",cardId)
        jsonBean.put("entityId",entityId)
        jsonBean.put("entityType",entityType)
        CommentRepository.getRepository().releaseComment(jsonBean.toString(),object :
            NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                getLoadingLiveData().value = false
                // The unchecked cast throws ClassCastException if the repository passes anything
                // other than a CommentModel.
                releaseCommentLiveData.value = model as CommentModel
            }

            override fun onFail(code: Int, msg: String) {
                getLoadingLiveData().value = false
                // On failure a CommentModel is built from the error code and false, with the
                // message copied in. Observers therefore handle one type on both paths and tell
                // success from failure by the model's fields.
                var model = CommentModel(code,false)
                model.msg = msg
                releaseCommentLiveData.value = model
            }
        })
        return releaseCommentLiveData
    }

    fun commentRepay(cardId: String,
    content: String,
    fromCardId: String,
    commentId: String,
    name: String,
    repayId: String): LiveData<CommentRepayModel>{
        // Follows the same flow as releaseComment, but the body carries commentId, name and
        // repayId instead of the entity fields.
        getLoadingLiveData().value = true
        val jsonBean = JSONObject()
        jsonBean.put("content",content)
        jsonBean.put("fromCardId",fromCardId)
        jsonBean.put("commentId",commentId)
        jsonBean.put("cardId",cardId)
        jsonBean.put("name",name)
        jsonBean.put("repayId",repayId)
        CommentRepository.getRepository().commentRepay(jsonBean.toString(),object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                getLoadingLiveData().value = false
                commentReplyLiveData.value = model as CommentRepayModel
            }

            override fun onFail(code: Int, msg: String) {
                getLoadingLiveData().value = false
                var model = CommentRepayModel(code,false)
                model.msg = msg
                commentReplyLiveData.value = model
            }
        })
        return commentReplyLiveData
    }

    fun getCommentList(cardId: String, entityId: String, current: Int, size: Int, type: String): LiveData<CommentListModel>{
        getLoadingLiveData().value = true
        // The paging values current and size are passed straight to the repository, with no range
        // check here.
        CommentRepository.getRepository().getCommentList(cardId, entityId, current, size, type,  object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                getLoadingLiveData().value = false
                commentListLiveData.value = model as CommentListModel
            }

            override fun onFail(code: Int, msg: String) {
                getLoadingLiveData().value = false
                var model = CommentListModel(code,false)
                model.msg = msg
                commentListLiveData.value = model
            }
        })
        return commentListLiveData
    }

    /**
     * Calls the repository's getNextCommentReplyList with repayId and size, and delivers the
     * result through commentReplayListLiveData.
     */
    fun getCommentReplyList(commentId: String, repayId: String, size: Int): LiveData<CommentRepayListModel>{
        getLoadingLiveData().value = true
        CommentRepository.getRepository().getNextCommentReplyList(commentId,repayId, size, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                getLoadingLiveData().value = false
                commentReplayListLiveData.value = model as CommentRepayListModel
            }

            override fun onFail(code: Int, msg: String) {
                getLoadingLiveData().value = false
                var model = CommentRepayListModel(code,false)
                model.msg = msg
                commentReplayListLiveData.value = model
            }
        })
        return commentReplayListLiveData
    }

    fun commentLink(cardId: String, entityId: String, type: String): LiveData<BaseModel> {
        getLoadingLiveData().value = true
        CommentRepository.getRepository().commentLink(cardId, entityId, type, object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                getLoadingLiveData().value = false
                // postValue queues the result for the main thread rather than setting it at once,
                // so it may be called from any thread. If two posts arrive before delivery, only
                // the last reaches observers.
                commentLinkLiveData.postValue(model as BaseModel)
            }

            override fun onFail(code: Int, msg: String) {
                getLoadingLiveData().value = false
                val model = BaseModel(code,false).apply { this.msg = msg }
                commentLinkLiveData.postValue(model)
            }
        })
        return commentLinkLiveData
    }
}
