/*
 * Holds a Boolean result that is false by default; code defaults to -1 when omitted.
 */
package com.belvatia.net.model

class ChangeSchoolModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {
    var data: Boolean = false
}
