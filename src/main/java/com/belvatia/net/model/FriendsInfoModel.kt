/*
 * Holds a response whose payload is a nullable list of friend records, each with profile, work and
 * hometown fields plus an integer isSecretFriend value; data stays null until assigned inside the
 * class.
 */
package com.belvatia.net.model

/**
 * code falls back to -1 when omitted, while success must always be passed.
 */
class FriendsInfoModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {
    var data: List<FriendsData>? = null
        private set

    data class FriendsData(
                 val id: Int,
                 val faceImg:String,
                 val cardId:String,
                 val nickName:String,
                 val remark:String,
                 val personalizedSignature:String,
                 val hometown:String,
                 val areaName:String,
                 val company:String,
                 val position:String,
                 val gender:String,
                 val isSecretFriend:Int)

}
