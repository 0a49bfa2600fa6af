/*
 * Response whose data list of PositionSelectModel entries starts as an empty mutable list.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.PositionSelectModel

class PositionDataModel(code: Int, success: Boolean) : BaseModel(code, success){
    val data: MutableList<PositionSelectModel> = mutableListOf()
}
