/*
 * Response model that holds at most one account record in data, next to the code and success flag
 * passed to BaseModel.
 */
package com.belvatia.net.model

class AccountInfoModel(code: Int, success: Boolean) : BaseModel(code, success) {
    /**
     * The setter is private, so outside code can only read it. Null means no record is held.
     */
    var data: AccountInfo? = null
        private set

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
