/*
 * Response model whose data stays null unless assigned inside this class.
 */
package com.belvatia.net.model

class GreetListModel(code: Int = -1, success: Boolean) :
    BaseModel(code, success) {
    var data: Data? = null
        private set

    data class Data(
        val faceImg: String
    )
}
