package com.belvatia.net.model

import com.google.gson.annotations.SerializedName

class OrderPayModel(code: Int, success: Boolean) : BaseModel(code, success){
    /**
     * Null when no data object has been set.
     */
    var data: OrderPayDataModel? = null
        private set

    data class OrderPayDataModel(
        val channel: String,
        val ali_params: String,
        val wx_params: WXParams,
        val goods: Goods
    )

    /**
     * "package" is a Kotlin keyword, so the annotation maps that JSON key onto wxpackage.
     */
    data class WXParams(
        @SerializedName("package")
        val wxpackage: String,
        val appid: String,
        val sign: String,
        val partnerid: String,
        val prepayid: String,
        val noncestr: String,
        val timestamp: String
    )

    data class Goods(
        val payOrderId: String,
        val goodsOrderId: String,
        val goodsId: String,
        val goodsName: String,
        val orderType: String,
        val userId: String
    )

}
