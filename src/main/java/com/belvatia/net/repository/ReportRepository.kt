/*
 * Sends report, report-reason, feedback and problem-list requests through ApiManager's apiService.
 * Every call runs on the io scheduler and delivers on the Android main thread. A dedicated
 * observer then hands the response to NetCallBack.onSuccess or onFail.
 */
package com.belvatia.net.repository

import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class ReportRepository {

    companion object {
        val repository = ReportRepository()
            /**
             * The getter is renamed for the JVM so it does not clash with getRepository(), which
             * exposes the same instance.
             */
            @JvmName("repositoryValue") get

        fun getRepository(): ReportRepository = repository
    }

    /**
     * All six values are forwarded unchanged, and ReportObserver reports the BaseModel outcome.
     */
    fun report(cardId: String, content: String, image: String, memberId: String, reason: String,
               reasonId: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.report(cardId, content, image, memberId, reason, reasonId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReportObserver(netCallBack))
    }

    fun getReportReasonList(netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.getReportReasonList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReportReasonObserver(netCallBack))
    }

    fun submitFeedback(content: String, image: String, memberId: String, type: String, netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.submitFeedback(content, image, memberId, type)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(FeedbackObserver(netCallBack))
    }

    /**
     * Calls the API's getProblemList endpoint, and QuestionListObserver delivers a
     * QuestionListModel.
     */
    fun getQuestionList(netCallBack: NetCallBack) {
        ApiManager.getInstance().apiService.getProblemList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QuestionListObserver(netCallBack))
    }
}
