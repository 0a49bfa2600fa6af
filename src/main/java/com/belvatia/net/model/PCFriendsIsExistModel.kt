/*
 * Response carrying one boolean data flag, false by default; code defaults to -1.
 */
package com.belvatia.net.model

class PCFriendsIsExistModel(code: Int = -1, success: Boolean) : BaseModel(code, success){
    var data = false
        private set

}
