/*
 * Response model that holds a list of account records. Its nested AccountInfo has the same fields
 * as AccountInfoModel.AccountInfo but is a separate type.
 */
package com.belvatia.net.model

class AllAccountInfoModel(code: Int, success: Boolean) : BaseModel(code, success) {
    val data: MutableList<AccountInfo> = mutableListOf()

    data class AccountInfo constructor(
        val id: String,
        val memberId: String,
        val name: String,
        val type: String,
        val frozen: String,
        val balance: String,
        val totalvalue: String,
        val totaluse: String,
        val totalgive: String,
        val createTime: String,
        val updateTime: String
    )
}
