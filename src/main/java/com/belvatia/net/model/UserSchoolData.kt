/*
 * Holds one user's profile as constructor properties: account and identity fields, contact and
 * WeChat identifiers, card, company, industry and school details, four flags for album, circle,
 * tag and voice, a list of background image strings and a list of LabelChildItem tags.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.LabelChildItem

/**
 * Every parameter is non-null and has no default, so each must be passed in; only gender and
 * lableList are var and can be reassigned later. As a plain class rather than a data class,
 * equality is by reference, and no copy or component functions are generated.
 */
class UserSchoolData(
    val memberId: String,
    val cardId: String,
    val userSig: String,
    val adminFlag: String,
    val areaId: String,
    val birthday: String,
    val city: String,
    val createTime: String,
    val defaultCardId: String,     //	默认名片id
    val defaultCardName: String,   //	默认名片名称
    val email: String,
    val age: String,
    val distance: String,
    val faceImg: String,
    val background: String,     // 名片背景图片
    var gender: String,
    val hometown: String,
    val hometownId: String,
    val id: String,
    val remark: String,
    val invitecode: String,
    val isAuthentication: String,
    val job: String,
    val localName: String,     //	地区名称
    val memberLevelId: String,   //	用户等级id
    val memberLevelName: String, //	用户等级名称
    val miniwxOpenid: String,   //	微信openid
    val newFlag: String,
    val nickName: String,
    val number: String,
    val personalizedSignature: String,  //个性签名
    val phone: String,       //	手机号
    val pid: String,
    val sourceType: String,
    val status: String,
    val storeId: String,
    val updateTime: String,
    val userName: String,
    val weixinOpenid: String,   //	微信openid
    val weixinUnionid: String,  //	微信unionid
    val companyId: String,    // 公司id
    val positionId: String,   //	职位id
    val company: String,
    val department: String,
    val position: String,
    val industryId: String,
    val industryName: String,
    val isConcern: String,
    val areaName: String,
    val dateTime: String,
    val hasAlbum:  Boolean,      //是否存在相册
    val hasCircle: Boolean,      //	是否存在圈子
    val hasTag: Boolean,         //	是否存在标签
    val hasVoice:  Boolean,      //是否存在声音
    val backgrounds: ArrayList<String>,       //背景图片
    var lableList:  ArrayList<LabelChildItem>,  //标签列表
    val universityId: String,
    val university: String,
    val universityShortName: String,
    val collegeName: String,
    val enrollmentYear: String) {

}
