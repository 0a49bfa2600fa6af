/*
 * Holds a user-list response in which each Data entry is one user's profile, card, company and
 * location details, with String fields that default to empty.
 */
package com.belvatia.net.model

/**
 *查询用户列表
 */
class InviteUserListModel(code: Int, success: Boolean) : BaseModel(code, success) {
    /**
     * Starts empty rather than null, so iterating it needs no null check.
     */
    val data: MutableList<Data> = arrayListOf()

    class Data {
        val memberId: String = ""
        val cardId: String = ""
        // This is the only field with a public setter, so callers can change it after the object
        // is built.
        var stateText: String = ""

        val adminFlag: String = ""
        val areaId: String = ""
        val birthday: String = ""
        val city: String = ""
        val createTime: String = ""
        val defaultCardId: String = ""
        val defaultCardName: String = ""
        val email: String = ""
        // Age, distance and amount are kept as text, so they must be parsed before any arithmetic.
        val age: String = ""
        val distance: String = ""

        val faceImg: String = ""
        val background: String = ""
        // Unlike background, this list is nullable and has a private setter that nothing in this
        // class calls, so readers must handle null.
        var backgrounds: ArrayList<String>? = null
            private set
        val gender: String = ""
        val hometown: String = ""
        val hometownId: String = ""
        val id: String = ""
        val amount: String = ""
        val remark: String = ""
        val invitecode: String = ""
        val isAuthentication: String = ""
        val job: String = ""
        val partnerStatus: String = ""
        val localName: String = ""
        val memberLevelId: String = ""
        val memberLevelName: String = ""
        val miniwxOpenid: String = ""
        val newFlag: String = ""
        val nickName: String = ""
        val number: String = ""
        val count: String = ""
        val personalizedSignature: String = ""
        val phone: String = ""
        val pid: String = ""
        val sourceType: String = ""
        val status: String = ""
        val storeId: String = ""
        val updateTime: String = ""
        val userName: String = ""
        val weixinOpenid: String = ""
        val weixinUnionid: String = ""
        val companyId: String = ""
        val positionId: String = ""
        val company: String = ""
        val department: String = ""
        val position: String = ""
        val industryId: String = ""
        val industryName: String = ""
        val isConcern: String = ""
        // These flags start false, and their private setters are never called in this class, so
        // outside code can only read them.
        var hasVoice: Boolean = false
            private set
        var hasCircle: Boolean = false
            private set
        var hasAlbum: Boolean = false
            private set

        val areaName: String = ""
        val dateTime: String = ""
    }
}
