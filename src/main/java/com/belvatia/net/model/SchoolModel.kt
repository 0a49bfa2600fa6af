package com.belvatia.net.model

/**
 * code falls back to -1 when omitted; success has no default and must always be passed.
 */
class SchoolModel(code: Int=-1, success: Boolean) : BaseModel(code, success) {
    /**
     * Stays null until assigned, so callers must handle null apart from an empty list.
     */
    var data:List<SchoolData>?=null
    data class SchoolData(
        val id:String,//: ID
        val creaateBy:String,//: 创建者
        val updateBy:String,//: 更新者
        val createTime:String,//: 创建时间
        val updateTime:String,//: 更新时间
        val university:String,//: 学校名称
        val universityShortName:String,//: 学校简称
        val universityCode:String,//: 学校代码
        val longitude:String,//: 经度
        val latitude:String,//: 纬度
        val areaCode:String,//: 地区编码
        val areaName:String,//: 地区名
        val address:String,//: 详细地址
        val universityProfile:String,//: 学校简介
        val photoWall:String,//: 照片墙
    )
}
