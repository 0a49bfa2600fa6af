/*
 * Wraps BaseModel's code and success flag with an optional Data record of card pictures, name,
 * number and validity times, all strings.
 */
package com.belvatia.net.model

class RealAuthedModel(code: Int = -1, success: Boolean): BaseModel(code, success) {
    /**
     * Null until assigned.
     */
    var data: Data? = null

    data class Data (
        val id: String,
        val memberId: String,
        val idcardPic1: String,
        val idcardPic2: String,
        val cardName: String,
        val cardNumber: String,
        val cardStartTime: String,
        val cardEndTime: String,
        val createTime: String,
        val updateTime: String
    )
}
