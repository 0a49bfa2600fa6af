package com.belvatia.module_base.model

/**
 * Defaults describe a failed fix: errorCode -1, a failure message and zero coordinates.
 */
class LocationModel {

    // 定位精度
    var accuracy = 0f

    // 定位纬度
    var latitude = 0.0

    // 定位经度
    var longitude = 0.0

    // 定位错误码
    var errorCode = -1

    // 定位错误信息
    var errorMsg = "定位失败"

    // 国家
    var country = ""

    // 省信息
    var province = ""

    // 城市信息
    var city = ""

    // 城市编码
    var cityCode = ""

    // 地区信息 获取城市时用地区里面的信息
    var district = ""

    // 区域编码
    var adCode = ""

    // 地址信息
    var address = ""

    // poiName 信息
    var poiName = ""

}
