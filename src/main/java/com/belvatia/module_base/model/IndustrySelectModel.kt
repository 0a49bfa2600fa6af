package com.belvatia.module_base.model

/**
 * All fields are lateinit, so reading one before it is assigned throws.
 */
class IndustrySelectModel {
    lateinit var id: String
    lateinit var industryCode: String //行业code
    lateinit var level: String //等级 1是行业 2职业
    lateinit var name: String// 名字
    lateinit var pid: String // 父id
    lateinit var createTime: String // 创建时间
    lateinit var updateTime: String // 更新时间
    lateinit var status: String // 状态  0显示  1不显示
    lateinit var keywords: String  // 关键词
    lateinit var hasChildren: String // 是否有子集
}
