/*
 * Wraps a BaseModel status with an optional Data giving today's and overall counts as strings.
 */
package com.belvatia.net.model

class VisitorCountModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {
    var data: Data? = null

    data class Data(
        val todayCount: String,
        val allCount: String
    )
}
