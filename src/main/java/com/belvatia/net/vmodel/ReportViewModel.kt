/*
 * Exposes four report and feedback requests to the UI: each method raises the inherited loading
 * flag, starts a call through ReportRepository and at once returns a per-operation SingleLiveEvent
 * that the callback fills later. Success and failure both clear loading first and then publish to
 * the same stream. A failure arrives as a model built from the error code, false and the message,
 * so observers read one type for both outcomes. Each stream is created lazily once and reused, so
 * repeated calls feed the same observable.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.QuestionListModel
import com.belvatia.net.model.ReportReasonDataModel
import com.belvatia.net.repository.ReportRepository

/**
 * Description    :VModel层
 **/
class ReportViewModel : BaseViewModel() {

    /**
     * Created on first access and kept for the ViewModel's life; every getReportReasonList call
     * returns this same instance, so an observer registered once also receives later results.
     */
    private val reportReasonLiveData by lazy { SingleLiveEvent<ReportReasonDataModel>() }
    /**
     * Report and feedback submissions get separate streams even though both carry BaseModel, so a
     * result of one is never published to the other's observers.
     */
    private val reportLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val submitFeedBackLiveData by lazy { SingleLiveEvent<BaseModel>() }
    private val questionListLiveData by lazy { SingleLiveEvent<QuestionListModel>() }

    /**
     * @name 获取举报理由列表
     */
    fun getReportReasonList(): LiveData<ReportReasonDataModel> {
        // Raised before the request starts; both callback paths below lower it again before
        // publishing, so observers see loading end ahead of the result.
        loadingLiveData.value = true
        ReportRepository.getRepository()
                .getReportReasonList(
                        object : NetCallBack {
                            override fun <T> onSuccess(data: T) {
                                loadingLiveData.value = false
                                // Checked cast: the repository must hand a ReportReasonDataModel
                                // to this callback, and any other type throws ClassCastException
                                // here.
                                reportReasonLiveData.value = data as ReportReasonDataModel
                            }

                            override fun onFail(code: Int, msg: String) {
                                loadingLiveData.value = false
                                // Failure is reported as a model, not an exception: code and false
                                // go into the constructor and msg is copied, so the observer must
                                // inspect the model to tell it apart from success.
                                val mData = ReportReasonDataModel(code, false)
                                mData.msg = msg
                                reportReasonLiveData.value = mData
                            }
                        })
        // Returned as soon as the request is issued; the value arrives when a callback fires.
        return reportReasonLiveData
    }


    /**
     * @name 举报用户
     */
    fun report(
            cardId: String,
            content: String,
            image: String,
            memberId: String,
            reason: String,
            reasonId: String
    ): LiveData<BaseModel> {
        loadingLiveData.value = true
        // The six strings are forwarded unchanged and in this order, with no checks here, so empty
        // values reach the request as they are.
        ReportRepository.getRepository()
                .report(cardId, content, image, memberId, reason, reasonId,
                        object : NetCallBack {
                            override fun <T> onSuccess(data: T) {
                                loadingLiveData.value = false
                                reportLiveData.value = data as BaseModel
                            }

                            override fun onFail(code: Int, msg: String) {
                                loadingLiveData.value = false
                                val mData = BaseModel(code, false)
                                mData.msg = msg
                                reportLiveData.value = mData
                            }
                        })
        return reportLiveData
    }


    /**
     * @name 提交反馈
     */
    fun submitFeedback(
            content: String,
            image: String,
            memberId: String,
            type: String
    ): LiveData<BaseModel> {
        loadingLiveData.value = true
        ReportRepository.getRepository()
                .submitFeedback(content, image, memberId, type,
                        object : NetCallBack {
                            override fun <T> onSuccess(data: T) {
                                loadingLiveData.value = false
                                submitFeedBackLiveData.value = data as BaseModel
                            }

                            override fun onFail(code: Int, msg: String) {
                                loadingLiveData.value = false
                                val mData = BaseModel(code, false)
                                mData.msg = msg
                                submitFeedBackLiveData.value = mData
                            }
                        })
        return submitFeedBackLiveData
    }

    /**
     * @name 获取问题列表
     */
    fun getQuestionList(): LiveData<QuestionListModel> {
        loadingLiveData.value = true
        ReportRepository.getRepository()
                .getQuestionList(
                        object : NetCallBack {
                            override fun <T> onSuccess(data: T) {
                                loadingLiveData.value = false
                                questionListLiveData.value = data as QuestionListModel
                            }

                            override fun onFail(code: Int, msg: String) {
                                loadingLiveData.value = false
                                val mData = QuestionListModel(code, false)
                                mData.msg = msg
                                questionListLiveData.value = mData
                            }
                        })
        return questionListLiveData
    }

}
