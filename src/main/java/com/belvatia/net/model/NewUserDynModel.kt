/*
 * Holds a nullable list of new-user dynamics alongside the base response status.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.DynamicModel

/**
 * 获取新用户动态列表
 */
class NewUserDynModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {
    var data: List<DynamicModel>? = null

    /**
     * Renamed dataOf on the JVM because the data property already generates getData().
     */
    @JvmName("dataOf") fun getData(): List<DynamicModel>? = data
}
