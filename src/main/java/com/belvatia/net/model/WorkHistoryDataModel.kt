/*
 * Response model whose data is a list of WorkModel entries, empty by default.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.WorkModel

class WorkHistoryDataModel(code: Int, success: Boolean) : BaseModel(code, success) {
    val data: List<WorkModel> = mutableListOf()
}
