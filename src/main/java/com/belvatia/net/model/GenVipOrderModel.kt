/*
 * Wraps the result of creating a VIP order: a nullable record with its ids, total and paid amounts
 * and order type. Explicit getters sit beside the properties under other JVM names, so Java
 * callers reach them as dataOf, idOf and payAmountOf.
 */
package com.belvatia.net.model

class GenVipOrderModel(code: Int, success: Boolean) : BaseModel(code, success) {
    var data: GenVipOrderModel_2? = null
        private set

    @JvmName("dataOf") fun getData(): GenVipOrderModel_2? = data

    data class GenVipOrderModel_2(
        val id:String,
        val memberId:String,
        val totalAmount:String,
        val payAmount:String,
        val orderType:String) {

        @JvmName("idOf") fun getId(): String = id
        @JvmName("payAmountOf") fun getPayAmount(): String = payAmount

        // Printed under the outer model's name
        override fun toString(): String =
            "GenVipOrderModel(id=$id, memberId=$memberId, totalAmount=$totalAmount, payAmount=$payAmount, orderType=$orderType)"
    }
}
