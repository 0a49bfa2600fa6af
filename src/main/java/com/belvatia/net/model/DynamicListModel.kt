package com.belvatia.net.model

import com.belvatia.module_base.model.DynamicModel

/**
 * 动态列表 (one card's posts), same shape as NewUserDynModel.
 */
class DynamicListModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {
    var data: List<DynamicModel>? = null
}
