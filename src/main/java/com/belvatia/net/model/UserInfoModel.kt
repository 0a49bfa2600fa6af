/*
 * Holds a user-profile response: the status code and success flag go to BaseModel, and the profile
 * itself sits in a nullable Data payload. Data is a Kotlin data class, so equality, hashing, copy
 * and toString all come from its constructor properties.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.LabelChildItem

/**
 * The class is open so subclasses can extend it, and both constructor arguments pass unchanged to
 * BaseModel.
 */
open class UserInfoModel(code: Int, isRequestSuccess: Boolean) : BaseModel(code, isRequestSuccess) {
    /**
     * Data starts as null, so readers must handle the null case even when the request succeeded.
     */
    var data: Data? = null
        /**
         * Outside code can read data but cannot assign it.
         */
        private set

    /**
     * Only gender, lableList and lableVoList are var. Changing them after construction changes
     * this object's equals and hashCode results.
     */
    data class Data(
         val memberId: String,
         val cardId: String,
         val userSig: String,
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
         val companyId : String,
         val positionId : String,
         val company : String,
         val department : String,
         val position : String,
         val industryId : String,
         val industryName : String,
         val universityId : String,
         val university : String,
         val enrollmentYear : String,
         val isConcern : String,
         val areaName : String,
         val dateTime : String,
         val hasAlbum : Boolean,
         val hasCircle : Boolean,
         val hasTag : Boolean,
         val hasVoice : Boolean,
         val backgrounds: ArrayList<String>,
        var lableList: ArrayList<LabelChildItem>,
        var lableVoList: ArrayList<LabelChildItem>,
    )
}
