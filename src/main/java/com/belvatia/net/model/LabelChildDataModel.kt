/*
 * Wraps a response whose data list of LabelChildItem entries starts empty.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.LabelChildItem

class LabelChildDataModel(code: Int = -1, success:Boolean): BaseModel(code, success) {
    val data: MutableList<LabelChildItem> = arrayListOf()

}
