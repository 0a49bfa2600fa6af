/*
 * Models a list result: the result code and success flag are handed to BaseModel, while data holds
 * the entries as CircleData records. Each record combines alumni card, school, location, contact
 * and profile fields with a nested UserSchoolData and a label list.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.LabelChildItem

/**
 * The code defaults to -1 when omitted, but success has no default and must always be passed.
 */
class CircleUserListModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {

    /**
     * Starts as null and stays null until assigned, so readers must handle null as well as an
     * empty list.
     */
    var data: List<CircleData>? = null

    /**
     * As a data class, equals, hashCode and copy cover every constructor property. Only gender and
     * lableList are var, so those two can change after construction while the rest stay fixed.
     * Every property is non-null and has no default, so each construction must supply all values,
     * including the four Boolean flags.
     */
    data class CircleData(
        val cardName: String,//校友卡名称
        val cardId: String,
        val universityId: String,
        val university: String,
        val collegeId: String,
        val majorId: String,
        val universityGroup: String,
        val enrollmentYear: String,
        val enabled: String,
        val groupMemberType: String,
        val collegeName: String,
        val longitude: String,
        val latitude: String,
        val distance: String,
        val dist: String,

        val cardInfo: UserSchoolData,
        val memberId: String,
        val userSig: String,
        val adminFlag: String,
        val areaId: String,
        val birthday: String,
        val city: String,
        val createTime: String,
        val defaultCardId: String,
        val defaultCardName: String,//默认校友卡
        val email: String,
        val age: String,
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
        val number: String,// ID number
        val personalizedSignature: String,// 个性签名
        val phone: String,// lxfs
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
        val hasTag: Boolean,
        val hasVoice: Boolean,
        val backgrounds: ArrayList<String>,
        var lableList: ArrayList<LabelChildItem>,
        val universityShortName: String
    )
}
