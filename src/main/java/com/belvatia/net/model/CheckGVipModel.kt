/*
 * Holds a Boolean result that stays false until set inside the class; callers can only read it.
 */
package com.belvatia.net.model

class CheckGVipModel(code: Int, success: Boolean) : BaseModel(code, success) {
    var data: Boolean = false
        private set
}
