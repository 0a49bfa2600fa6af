/*
 * Wraps a response whose data list of IndustrySelectModel entries starts empty.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.IndustrySelectModel

class IndustryDataModel(code:Int, success: Boolean):BaseModel(code, success) {
    val data: MutableList<IndustrySelectModel> = arrayListOf()
}
