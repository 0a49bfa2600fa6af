/*
 * Holds one response: a status code and success flag passed on to BaseModel, plus an optional
 * record of a member's profile and chat settings. Every scalar field of that record is a String,
 * including flags, ids and times, so callers compare or parse them as text.
 */
package com.belvatia.net.model

class ChatDetailModel(code: Int, success: Boolean) : BaseModel(code, success) {

    /**
     * Starts as null and stays null until assigned, so readers must handle a response that has no
     * record.
     */
    var data: Data? = null
        /**
         * Outside code can read the record but cannot replace it; only this class can assign it.
         */
        private set

    /**
     * As a data class, its equals, hashCode, copy and toString cover every constructor field,
     * including the backgrounds list.
     */
    data class Data(
        val memberId: String,
        val cardId: String,
        val adminFlag: String,
        val areaId: String,
        val birthday: String,
        val city: String,
        val createTime: String,
        val defaultCardId: String,
        val defaultCardName: String,
        val email: String,
        val faceImg: String,
        val background: String,
        val gender: String,
        val hometown: String,
        val hometownId: String,
        val id: String,
        val remark: String,
        val invitecode: String,
        val isAuthentication: String,
        val job: String,
        val localName: String,
        val memberLevelId: String,
        val memberLevelName: String,
        val miniwxOpenid: String,
        val newFlag: String,
        val nickName: String,
        val number: String,
        val personalizedSignature: String,
        val phone: String,
        val pid: String,
        val sourceType: String,
        val status: String,
        val storeId: String,
        val updateTime: String,
        val userName: String,
        val weixinOpenid: String,
        val weixinUnionid: String,
        val companyId: String,
        val positionId: String,
        val company: String,
        val department: String,
        val position: String,
        val industryId: String,
        val industryName: String,
        val areaName: String,
        val dateTime: String,
        val isDisturb: String,
        val isBlack: String,
        val isTop: String, // 消息置顶
        val backgrounds: ArrayList<String>
    )
}
