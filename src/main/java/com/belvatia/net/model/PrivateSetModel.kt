/*
 * Response model for one member's privacy settings, held in a nullable data field next to the code
 * and success flag passed to BaseModel.
 */
package com.belvatia.net.model

class PrivateSetModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {

    /**
     * Stays null until assigned, so callers must check it before reading any setting.
     */
    var data: Data? = null

    /**
     * Every field defaults to an empty string, so Data can be built with no arguments and each
     * flag is text, not a Boolean.
     */
    data class Data(
            val id: String = "",
            val memberId: String = "",
            // 是否参与动区推荐
            val isRecommend: String = "",
            // 是否展示距离
            val isShowDistance: String = "",
            // 是否允许被转发
            val isForward: String = "",
            // 是否允许动区接收新订
            val isReceive: String = "",
            // 是否允许被评论
            val commentStatus: String = "",
            // 是否允许别人查看主页
            val isPrivate: String = "",
            //是否允许被搜索
            val isSearch: String = "",
            val createTime: String = "",
            val updateTime: String = ""
    )
}
