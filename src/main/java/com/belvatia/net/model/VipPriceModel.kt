package com.belvatia.net.model

/**
 * @Description : 价格
 *
 */


data class VipPriceModel(
    var id: String,
    var price: String,
    var memberLevelId: String,
    var name: String,
    var useTime: String,
    var originalPrice: String,
    var sale: String,
    var sort: String
)
