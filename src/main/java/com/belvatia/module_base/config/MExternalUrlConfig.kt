/*
 * Builds every H5 address by appending a fixed path to h5, and for per-item pages a query string
 * as well. h5 is recomputed from NetConfig.BASE_URL on each read, so no address is cached and a
 * changed base URL takes effect at once. String query values pass through enc, while Int values
 * are appended as plain decimals. There is no state and no required call order.
 */
package com.belvatia.module_base.config

/**
 * Addresses of the H5 pages the app opens in its browser screen or shares. They live under
 * "h5/" of the server the app talks to (NetConfig.BASE_URL), so they follow its setting.
 *
 * privacyUrl, areaServiceUrl, newPartnerUrl and userProtocolUrl are read both as properties and
 * through getX(); their property getters carry another JVM name so both forms exist.
 */
object MExternalUrlConfig {

    private val h5: String
        get() = NetConfig.BASE_URL + "h5/"

    val privacyUrl: String
        @JvmName("privacyUrlValue") get() = h5 + "agreement/privacy"

    fun getPrivacyUrl(): String = privacyUrl

    val userProtocolUrl: String
        @JvmName("userProtocolUrlValue") get() = h5 + "agreement/user"

    fun getUserProtocolUrl(): String = userProtocolUrl

    val areaServiceUrl: String
        @JvmName("areaServiceUrlValue") get() = h5 + "service/area"

    fun getAreaServiceUrl(): String = areaServiceUrl

    val newPartnerUrl: String
        @JvmName("newPartnerUrlValue") get() = h5 + "partner/new"

    fun getNewPartnerUrl(): String = newPartnerUrl

    val joinPartnerUrl: String
        get() = h5 + "partner/join"

    val signPartnerUrl: String
        get() = h5 + "partner/sign"

    val applyServiceUrl: String
        get() = h5 + "service/apply"

    val signServiceUrl: String
        get() = h5 + "service/sign"

    val userCodeOfConductUrl: String
        get() = h5 + "agreement/conduct"

    val inviteActivityRule: String
        get() = h5 + "invite/rule"

    val mCoinDetail: String
        get() = h5 + "coin/detail"

    val rechargeUrl: String
        get() = h5 + "agreement/recharge"

    val memberUrl: String
        get() = h5 + "agreement/member"

    fun getPartnerInviteCodeUrl(): String = h5 + "partner/inviteCode"

    fun getPartnerUrl(): String = h5 + "partner/index"

    fun getCancelAccountUrl(): String = h5 + "agreement/cancelAccount"

    fun getShopUrl(): String = h5 + "shop/index"

    fun getPromotionServiceUrl(): String = h5 + "agreement/promotion"

    fun getSaleProtocolUrl(): String = h5 + "agreement/sale"

    /**
     * Example: id "a b" and name null give "…invite/user?id=a+b&name=", because enc turns null
     * into "" and a space into "+".
     */
    fun getInviteUserUrl(id: String?, name: String?): String =
        h5 + "invite/user?id=" + enc(id) + "&name=" + enc(name)

    fun getInvitePartnerUrl(code: String?): String = h5 + "partner/invite?code=" + enc(code)

    fun getUserIndexUrl(cardId: String?): String = h5 + "user/index?cardId=" + enc(cardId)

    /**
     * type is concatenated unencoded, so 2 becomes "&type=2".
     */
    fun getUserDynamicUrl(dynamicId: String?, type: Int): String =
        h5 + "dynamic/detail?id=" + enc(dynamicId) + "&type=" + type

    /**
     * Builds on the two-argument overload, so cardId always comes last, after type.
     */
    fun getUserDynamicUrl(dynamicId: String?, cardId: String?, type: Int): String =
        getUserDynamicUrl(dynamicId, type) + "&cardId=" + enc(cardId)

    fun getUserArticleUrl(articleId: String?, cardId: String?, type: Int): String =
        h5 + "article/detail?id=" + enc(articleId) + "&cardId=" + enc(cardId) + "&type=" + type

    fun getHouseResListDetailUrl(type: Int, cardId: String?): String =
        h5 + "house/list?type=" + type + "&cardId=" + enc(cardId)

    fun getShareProductUrl(pid: String?, cardId: String?): String =
        h5 + "shop/product?id=" + enc(pid) + "&cardId=" + enc(cardId)

    fun getRentHouseDetailUrl(pid: String?, cardId: String?): String =
        h5 + "house/rent?id=" + enc(pid) + "&cardId=" + enc(cardId)

    fun getSecondHouseDetailUrl(pid: String?, cardId: String?): String =
        h5 + "house/sale?id=" + enc(pid) + "&cardId=" + enc(cardId)

    fun getShareWindowUrl(cardId: String?): String = h5 + "shop/window?cardId=" + enc(cardId)

    /**
     * URLEncoder form-encodes with UTF-8: letters, digits and ". - * _" stay as they are, a space
     * becomes "+", and other characters become %XX bytes. A null value still yields the parameter,
     * with an empty value.
     */
    private fun enc(value: String?): String = java.net.URLEncoder.encode(value ?: "", "UTF-8")
}
