/*
 * Response model that holds a list of album items, empty by default.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.AlbumItemModel

class AlbumDataModel(code: Int, success: Boolean) : BaseModel(code, success) {
    val data: MutableList<AlbumItemModel> = mutableListOf()
}
