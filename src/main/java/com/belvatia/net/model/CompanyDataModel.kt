/*
 * Wraps a response listing CompanySelectModel entries, starting from an empty read-only list.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.CompanySelectModel

class CompanyDataModel(code: Int, success: Boolean) : BaseModel(code, success){

    val data: List<CompanySelectModel> = ArrayList()

}
