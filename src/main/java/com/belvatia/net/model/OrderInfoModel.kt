/*
 * Order response holding the BaseModel status plus an optional Data record with two status
 * strings.
 */
package com.belvatia.net.model

class OrderInfoModel(code: Int, success: Boolean) : BaseModel(code, success) {
    var data: Data? = null
        private set

    data class Data(
        val status: String,
        val orderStatus: String
    )
}
