/*
 * Notice response: the BaseModel code and success flag plus one optional notice record with a
 * private setter.
 */
package com.belvatia.net.model

class NoticeInfoModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {
    var data: NoticeData? = null
        private set

    data class NoticeData(
        val id: Int,
        val title: String,
        val content: String,
        val releaseTime: String,
        val systemTime: String
    )
}
