/*
 * Response model that holds a list of area selections, empty by default.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.AreaSelectModel

class AreaDataModel(code: Int, success: Boolean) : BaseModel(code, success) {
    val data: MutableList<AreaSelectModel> = mutableListOf()
}
