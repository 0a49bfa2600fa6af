/*
 * Holds one bill's details beside the code and success flag passed to BaseModel. The bill may
 * carry a nested Data record, and every amount in both records is a string rather than a number.
 */
package com.belvatia.net.model

class BillDetailModel(code: Int, success: Boolean) : BaseModel(code, success) {
    /**
     * Starts null and can only be assigned within the class, so readers must check it for null.
     */
    var data: BillData? = null
        private set

    data class BillData(
        val id: String,
        val memberId: String,
        val type: String,
        val pm: String,
        val totalAmount: String,
        val status: String,
        val title: String,
        val data: Data? = null
    )

    data class Data(
        val id: String,
        val name: String,
        val memberId: String,
        val type: String,
        val totalAmount: String,
        val account: String,
        val tradeNo: String,
        val totalArrival: String,
        val totalTaxation: String,
        val totalAddTaxation: String,
        val totalCharge: String,
        val totalSurtax: String,
        val status: String,
        val createTime: String,
        val updateTime: String
    )
}
