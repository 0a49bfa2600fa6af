/*
 * Response model that holds a plain list of strings, empty at first.
 */
package com.belvatia.net.model

class AlbumDetailDataModel(code: Int, success: Boolean) : BaseModel(code, success) {
    val data: MutableList<String> = mutableListOf()
}
