/*
 * Holds one flat, immutable record that mixes product fields (prices, stock, status flags),
 * profile-card fields (name, avatar, age, distance) and housing-listing fields (down payment,
 * layout, floor, rental terms). Nearly every field is a String, so numeric values such as price,
 * stock or weight must be parsed by the caller; only collectCount and promotionPrice are Int.
 */
package com.belvatia.net.model

/**
 * As a data class it gets equals, hashCode, toString and copy over all listed properties. None are
 * nullable and none have defaults, so every argument must be supplied non-null. albumPics is typed
 * Any, so callers must check its runtime type before using it.
 */
data class ProductItemModel(
    val albumPics: Any,
    val collectCount: Int,
    val createTime: String,
    val delFlag: String,
    val description: String,
    val detailDesc: String,
    val detailTitle: String,
    val giftGrowth: String,
    val giftPoint: String,
    val id: String,
    val lowStock: String,
    val memberId: String,
    val name: String,
    val newStatus: String,
    val note: String,
    val originalPrice: String,
    val pic: String,
    val previewStatus: String,
    val phone: String,
    val price: String,
    val productSn: String,
    val promotionPrice: Int,
    val publishStatus: String,
    val recommandStatus: String,
    val sale: String,
    val serviceIds: String,
    val sort: String,
    val stock: String,
    val subTitle: String,
    val transfee: String,
    val type: String,
    val unit: String,
    val updateTime: String,
    val usePointLimit: String,
    val verifyStatus: String,
    val viewCount: String,
    val weight: String,
    val cardId: String,            //名片ID
    val faceImg: String,          //名片头像
    val userName: String,          //姓名
    val remark: String,            //简介
    val nickName: String,          //昵称
    val memberLevelId: String,
    val gender: String,            //性别
    val age: String,               //年龄
    val areaName: String,
    val distance: String,          //距离
    val title: String,
    val cityName: String,          //城市
    val cityCode: String,            //城市编码
    val neighbourhood:String,    //小区名
    val downPayments:String,    //首付
    val monthlySupply:String,    //月供
    val houseType:String,    //户型
    val area:String,    //面积
    val floor:String,    //楼层
    val orientation:String,    //朝向
    val isNew:String,    //新房/二手房
    val renovation:String,    //装修
    val propertyType:String,    //类型
    val hasElevator:String,    //是否有电梯
    val rentalRequirements:String,    //房屋要求
    val lookTime:String,    //可看房时间
    val startTime:String,    //起租时间
    val addr:String, //具体位置
    val location: String,
    val interiorImage: String,
)
