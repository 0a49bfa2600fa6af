package com.belvatia.net.model

class MemberInfoModel(code: Int, success: Boolean) : BaseModel(code, success) {
    /**
     * Null when no payload is present; the private setter lets callers only read it.
     */
    var data: Data? = null
        private set

    data class Data(
        val validityTime: String, // 会员到期时间
        val partnerStatus: String,
        val isVip: Boolean, //否是vip   true 对 false错
        val remind: Boolean //是否显示到期提醒  true 是 false否
    )
}
