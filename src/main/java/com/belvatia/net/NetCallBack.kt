package com.belvatia.net

/**
 * T is chosen per call, not per interface. Failures carry a code and a message.
 */
interface NetCallBack {
    fun <T> onSuccess(model: T)
    fun onFail(code: Int, msg: String)
}
