package com.belvatia.net.model

import com.belvatia.module_base.model.DynamicModel

/**
 * 发现页动态列表, same shape as NewUserDynModel.
 */
class FindListModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {
    var data: List<DynamicModel>? = null
}
