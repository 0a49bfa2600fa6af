/*
 * A mutable holder of strings, two flags and an avatar int; auth and vip delegate to isAuth and
 * isVip, so each pair reads and writes one value.
 */
package com.belvatia.user.model

class VipEvaluateModel {
    var nickName = ""
    var avatarUrl = ""
    var sign = ""
    var desc = ""
    @JvmField var isAuth = "0"
    @JvmField var isVip = "0"
    var auth: String by this::isAuth
    var vip: String by this::isVip

    private var avatar = 0

    fun getAvatar(): Int {
        return avatar
    }

    fun setAvatar(avatar: Int) {
        this.avatar = avatar
    }
}
