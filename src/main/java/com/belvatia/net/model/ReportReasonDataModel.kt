/*
 * Wraps BaseModel's code and success flag with a list of Reason entries.
 */
package com.belvatia.net.model

class ReportReasonDataModel(code: Int, success: Boolean): BaseModel(code, success) {
    /**
     * Starts as an empty mutable list.
     */
    val data: MutableList<Reason> = mutableListOf()
    data class Reason(
        val id: String,
        val reason: String,
        val createTime: String,
        val updateTime: String
    )
}
