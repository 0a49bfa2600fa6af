/*
 * Response model holding one string in data, empty by default.
 */
package com.belvatia.net.model

class WithModel(code: Int, success: Boolean) : BaseModel(code, success) {
    val data: String = ""
}
