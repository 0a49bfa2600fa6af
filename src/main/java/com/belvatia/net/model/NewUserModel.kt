/*
 * Holds a nullable new-user card list alongside the base response status.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.CardInfoModel

/**
 * 获取新用户列表
 */
class NewUserModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {
    var data: List<CardInfoModel>? = null
}
