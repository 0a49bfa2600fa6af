/*
 * Token response fields, all strings defaulting to empty; does not extend BaseModel.
 */
package com.belvatia.net.model

class WxTokenModel {
    val access_token: String = ""
    val expires_in: String = ""
    val refresh_token: String = ""
    val openid: String = ""
    val scope: String = ""
    val errcode: String = ""
    val errmsg: String = ""
}
