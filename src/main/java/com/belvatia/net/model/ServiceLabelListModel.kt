/*
 * Response model passing code (defaulting to -1 when omitted) and success to BaseModel, and
 * carrying an optional list of service label records.
 */
package com.belvatia.net.model

class ServiceLabelListModel(code: Int=-1, success: Boolean) : BaseModel(code, success) {
    /**
     * Starts as null until assigned, so readers must tell a null list apart from an empty one.
     */
    var data:List<Data>?=null

    data class Data(
        val id:String ,//:  id
        val name:String ,//:   标签名称
        val status:String,//:   状态
        val look:String,//:   查看可见
        val createTime:String,//:   创建时间
        val updateTime:String,//:   更新时间
        val tagId:String//:   标签ID
    )
}
