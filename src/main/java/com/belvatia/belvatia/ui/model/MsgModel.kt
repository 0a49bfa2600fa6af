/*
 * Plain mutable data for one message row: type, pin flag and title come from the constructor, and
 * every other field starts at an empty string, "0" or false. Counts and sex are kept as strings,
 * not numbers.
 */
package com.belvatia.belvatia.ui.model

class MsgModel(var msgType: Int, var isTop: Boolean, var msgTitle: String) {
    var msgContent: String = ""
    var remark: String = ""
    var isDraft: Boolean = false    //  是否显示草稿
    var unReadMsgCount: String = "0"  //  未读消息数量
    var msgAvatar: String = ""    //  消息用户头像
    var msgSex: String = "0"     //   消息用户性别
    var userId: String = ""   //  所有者userID
    var msgTime: String = ""
}
