/*
 * Holds a list of bill items beside the code and success flag given to BaseModel.
 */
package com.belvatia.net.model

import java.util.ArrayList

class BillInfoModel(code: Int, success: Boolean) : BaseModel(code, success) {
    /**
     * Never null: it starts as an empty, mutable list.
     */
    val data: MutableList<BillItem> = ArrayList()

    data class BillItem(
        val id: String,
        val fromId: String,
        val type: String,
        val pm: String,
        val totalAmount: String,
        val status: String,
        val title: String,
        val createTime: String,
        val updateTime: String
    )
}
