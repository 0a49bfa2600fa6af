/*
 * Response model for a list of house listings: it passes code and success straight to BaseModel
 * and adds a mutable list of HouseItem entries, each a flat record of one listing held entirely as
 * strings.
 */
package com.belvatia.net.model

class HouseListModel(code: Int, success: Boolean) : BaseModel(code, success) {
    /**
     * Starts empty; being a val, the list itself cannot be replaced, so entries are added to or
     * cleared from this same instance.
     */
    val data: MutableList<HouseItem> = mutableListOf()

    /**
     * As a data class, two items are equal only when every field matches; numeric values such as
     * price, area or latitude stay non-null strings and must be parsed by callers.
     */
    data class HouseItem(
        val id: String,
        val memberId: String,
        val title: String,
        val type: String,
        val sort: String,
        val price: String, // 卖价
        val collectCount: String, // 收藏数
        val viewCount: String, // 浏览数
        val cityName: String,
        val cityCode: String, // 城市
        val neighbourhood: String, // 小区
        val downPayments: String, // 首付
        val monthlySupply: String, // 月供
        val houseType: String, // 房型
        val area: String, // 面积
        val floor: String, // 楼层
        val orientation: String, // 房子朝向
        val renovation: String, // 装修
        val propertyType: String,
        val hasElevator: String, // 是否有电梯
        val createYear: String,
        val propertYear: String,
        val propertType: String,
        val isOnly: String, // 是否唯一
        val isNew: String, // 是否新楼盘
        val houseYear: String,
        val description: String,
        val mentality: String,
        val serviceIntroduction: String, // 服务介绍
        val interiorImage: String, // 室内图
        val outdoorImage: String, // 户外图
        val apartmentRenderings: String, // 效果图
        val vr: String,
        val video: String,
        val isPhone: String, // 是否允许拨打联系电话
        val addr: String,
        val publishStatus: String,
        val supportingFacilities: String, // 配套设施
        val rentalRequirements: String, // 租房要求
        val lookTime: String, // 看房时间
        val payType: String,
        val contain: String,
        val startTime: String, // 起租时间
        val longitude: String,
        val latitude: String,
        val createTime: String,
        val updateTime: String,
    )
}
