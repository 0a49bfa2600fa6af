/*
 * Holds a login response with token fields, user info and a LoginData code and phone pair, each
 * null until set.
 */
package com.belvatia.net.model

class LoginModel(code: Int = -1, isRequestSuccess: Boolean): BaseModel(code, isRequestSuccess) {
    var data: LoginData? = null
    var access_token: String? = null
    var token_type: String? = null
    var user_info: UserInfoModel? = null

    data class LoginData(val code: String
            , val phone:String)

    class UserInfoModel{
        var avatar: String? = ""
    }
}
