/*
 * Holds one card or member profile as mutable properties, with almost every value, flags and
 * counts included, stored as a String that starts empty. It has no logic, so callers fill and read
 * the properties directly, and the list properties stay null until assigned.
 */
package com.belvatia.module_base.model

class CardInfoModel() {
    var id: String = ""
    var name: String = ""
    var memberId: String = ""
    var companyId: String = ""
    var type: String = ""
    var hasShop: String = ""
    var industryId: String = ""
    var industryName: String = ""
    var department: String = ""
    var position: String = ""
    var company: String = ""
    var friends: String = ""
    var isBlack: String = ""
    var partnerStatus: String = ""
    var isProvider: String = ""
    var myVoice: String = ""
    var addressId: String = ""
    var address: String = ""
    var personalizedSignature: String = ""
    var weixinQrcode: String = ""
    var defaultFlag: String = ""
    var faceImg: String = ""
    var userName: String = ""
    var nickName: String = ""
    /**
     * Declared val with an empty default, so Kotlin code cannot reassign it; the same holds for
     * the university and hometown fields below.
     */
    val number: String = ""
    var distance: String = ""
    var memberLevelId: String = ""
    var memberLevelName: String = ""
    var constellation: String = ""
    var gender: String = ""
    var remark: String = ""
    var effect: String = ""
    var age: String = ""
    var createDate: String = ""
    var effectRank: String = ""
    var validityTime: String = ""
    var areaId: String = ""
    var areaName: String = ""
    var isVip: String = ""
    var visitor: String = ""
    var shopCount: String = ""
    var houseCount: String = ""
    var newVisitor: String = ""
    val universityId: String = ""
    val university: String = ""
    val hometown: String = ""
    val hometownId: String = ""
    var fans: String = ""
    /**
     * Unlike the other string fields, this one starts as "0" rather than empty.
     */
    var isConcern: String = "0"
    var isAuthentication: String = ""
    var adminFlag: String = ""
    var isTop: String = ""
    var invitecode: String = ""
    var thumbup: String = ""
    /**
     * Inferred as Int from its zero default.
     */
    var concern = 0
    var lableList: ArrayList<LabelChildItem>? = null
    var tagList: ArrayList<LabelChildItem>? = null
    var lableVoList: ArrayList<LabelChildItem>? = null
    var backgroundList: ArrayList<String>? = null
    /**
     * The setter is private, so only code inside this class can assign this list.
     */
    var dynamicsList: ArrayList<DynamicModel>? = null
        private set
    /**
     * Typed Any?, so readers must check and cast these values before use.
     */
    var commonFriends: Any? = null
    var commonFriendsList: Any? = null
    var cardPageList: Any? = null
}
