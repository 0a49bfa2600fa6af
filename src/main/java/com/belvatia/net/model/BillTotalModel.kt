/*
 * Holds nullable out and in totals, as strings, beside BaseModel's code and success flag.
 */
package com.belvatia.net.model

class BillTotalModel(code: Int, success: Boolean) : BaseModel(code, success) {
    var data: BillTotal? = null
        private set

    data class BillTotal(
        val outAmount: String,
        val inAmount: String
    )
}
