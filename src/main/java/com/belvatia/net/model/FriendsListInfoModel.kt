/*
 * Holds a response listing friends with contact, location-time and display-order fields, each
 * optionally carrying tags. The data list stays null until assigned inside the class; within each
 * entry only isSecretFriend can change after construction, since every other field is val.
 */
package com.belvatia.net.model

class FriendsListInfoModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {
    var data: List<FriendsData>? = null
        private set

    data class FriendsData(
                 val cardId:String,
                 val faceImg:String,
                 val nickName:String,
                 val gender:String,
                 val remark:String,
                 val company:String,
                 val position:String,
                 val phone:String,
                 val lastUpdateLocTime:String,
                 val newLocationTime:String,
                 val location:String,
                 val personalizedSignature:String,
                 var  isSecretFriend:Int,
                 val tagList: ArrayList<TagList>? = null,
                 val isShow:Int,
                 val showStatus:Int,
                 val isTop:Int)

    /**
     * One tag on a friend, pairing its tagId with a name.
     */
    data class TagList(val tagId: String,val name: String)
}
