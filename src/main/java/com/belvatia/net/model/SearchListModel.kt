/*
 * Holds the member list returned by a search request, adding it to the code and success fields
 * passed to BaseModel. Each record in the list holds one member's profile fields, photos and tags.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.LabelChildItem

class SearchListModel(code: Int, success: Boolean) : BaseModel(code, success) {
    /**
     * Starts as an empty ArrayList, so a model with no results gives an empty list rather than
     * null; its type is the read-only List.
     */
    val data: List<Data> = ArrayList()

    /**
     * Most fields are Strings, even age, distance and flags such as isConcern; only hasAlbum,
     * hasCircle and hasVoice are Booleans. Only gender and lableList are var, so only they can be
     * reassigned after construction.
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
        val age: String,
        val distance: String,
        val faceImg: String,
        val background: String,
        var gender: String,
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
        val isConcern: String,
        val areaName: String,
        val dateTime: String,
        val hasAlbum: Boolean,
        val hasCircle: Boolean,
        val hasVoice: Boolean,
        val backgrounds: ArrayList<String>,
        val tagList: ArrayList<TagList>,
        var lableList: ArrayList<LabelChildItem>
    )

    /**
     * One tag as a tagId and name pair, used by Data.tagList; lableList uses LabelChildItem
     * instead.
     */
    data class TagList(
        val tagId: String,
        val name: String
    )
}
