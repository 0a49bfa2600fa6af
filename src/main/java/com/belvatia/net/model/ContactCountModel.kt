/*
 * Holds friend, fan and concern counts as strings beside BaseModel's code and success.
 */
package com.belvatia.net.model

class ContactCountModel(code: Int = -1, success: Boolean) : BaseModel(code, success){
    var data: Data? = null
    data class Data(
        val friends : String = "",
        val fans : String = "",
        val concern : String = "",
    )

}
