package com.belvatia.net.model

/**
 * code defaults to -1; success must be supplied.
 */
class ServiceInfoModel(code: Int=-1, success: Boolean) : BaseModel(code, success) {
    /**
     * A single record, not a list; null until assigned.
     */
    var data:Data?=null

    data class Data(
        val memberId:String ,//:  用户ID
        val cardId:String ,//:  名片ID
        val type:String,//:   服务类型
        val areaName:String,//:   地区名
        val areaId:String,//:   地区ID
        val userName:String,//:   用户名称
        val faceImg:String,//:   头像
        val phone:String,//:   手机号码
        val status:String,//:   状态
        val createTime:String//:   创建时间
    )
}
