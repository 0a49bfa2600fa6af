package com.belvatia.user

import androidx.lifecycle.LiveData
import com.belvatia.net.NetCallBack

/**
 * What the view-model-driven user screen tests add to UserScreenTest: waiting for the answer a
 * view model delivers on the main thread, and a NetCallBack that keeps its answer.
 */
abstract class ViewModelAnswerTest : UserScreenTest() {

    /** The first value the LiveData delivers (the server's answer, or its failure model). */
    fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        awaitMain("no answer from the server stand-in") { value != null }
        return value!!
    }

    /** A NetCallBack that keeps what it was given. */
    class Answer : NetCallBack {
        var model: Any? = null
        var failure: String? = null

        override fun <T> onSuccess(model: T) {
            this.model = model
        }

        override fun onFail(code: Int, msg: String) {
            failure = msg
        }
    }

    fun Answer.await(): Any {
        awaitMain("no answer from the server stand-in") { model != null || failure != null }
        return model ?: throw AssertionError(failure)
    }
}
