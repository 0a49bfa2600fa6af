/*
 * Holds a payment-order response: the BaseModel code and success flag plus optional data naming
 * the channel, an ali_params string, structured wx_params and the ordered goods. The nested data
 * classes give their fields extra getters with renamed JVM names.
 */
package com.belvatia.net.model

import com.google.gson.annotations.SerializedName

class OrderPayModel(code: Int, success: Boolean) : BaseModel(code, success){
    /**
     * The private setter means only reflective deserialization can fill this; otherwise it stays
     * null.
     */
    var data: OrderPayDataModel? = null
        private set

    /**
     * Renamed to dataOf on the JVM so it does not clash with the property's generated getData;
     * Kotlin callers still write getData().
     */
    @JvmName("dataOf") fun getData(): OrderPayDataModel? = data

    data class OrderPayDataModel(
        val channel: String,
        val ali_params: String,
        val wx_params: WXParams,
        val goods: Goods
    ) {
        @JvmName("aliParamsOf") fun getAli_params(): String = ali_params
        @JvmName("wxParamsOf") fun getWx_params(): WXParams = wx_params
        @JvmName("goodsOf") fun getGoods(): Goods = goods
    }

    /**
     * Gson maps the JSON key package to wxpackage, because package is a Kotlin keyword.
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
    ) {
        @JvmName("wxpackageOf") fun getWxpackage(): String = wxpackage
        @JvmName("appidOf") fun getAppid(): String = appid
        @JvmName("signOf") fun getSign(): String = sign
        @JvmName("partneridOf") fun getPartnerid(): String = partnerid
        @JvmName("prepayidOf") fun getPrepayid(): String = prepayid
        @JvmName("noncestrOf") fun getNoncestr(): String = noncestr
        @JvmName("timestampOf") fun getTimestamp(): String = timestamp
    }

    data class Goods(
        val payOrderId: String,
        val goodsOrderId: String,
        val goodsId: String,
        val goodsName: String,
        val orderType: String,
        val userId: String
    ) {
        @JvmName("payOrderIdOf") fun getPayOrderId(): String = payOrderId
    }

}
