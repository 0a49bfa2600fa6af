/*
 * Response model that adds nullable check and time strings to BaseModel's code and success.
 */
package com.belvatia.net.model

class CheckVipModel (code: Int = -1, success: Boolean) : BaseModel(code, success) {
    var data:Data? = null

    data class Data(
        val check: String,
        val time: String
    )

}
