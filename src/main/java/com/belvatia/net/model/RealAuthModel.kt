/*
 * Response model for real-name details: identity fields, validity dates, an isFake flag and a
 * path.
 */
package com.belvatia.net.model

class RealAuthModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {

    /**
     * Stays null until assigned; every Data field is a required String with no default.
     */
    var data: Data? = null

    data class Data(
            val address: String,
            val name: String,
            val nationality: String,
            val num: String,
            val sex: String,
            val birth: String,
            val isFake: String,
            val startDate: String,
            val endDate: String,
            val path: String
    )
}
