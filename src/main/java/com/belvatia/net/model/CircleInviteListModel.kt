/*
 * Holds a server response carrying a list of circle entries, each a CircleModel, while the
 * response code and success flag go to BaseModel.
 */
package com.belvatia.net.model

/**
 * 社交圈列表
 */
class CircleInviteListModel(code: Int, success: Boolean) : BaseModel(code, success) {
    /**
     * Initialised to an empty ArrayList and declared val, so this class itself offers no way to
     * replace or add to the list.
     */
    val data: List<CircleModel> = ArrayList()

    /**
     * Every field is a String, including flags such as defaultFlag and values such as age; status
     * is the only var, so it alone can change after construction.
     */
    data class CircleModel(
            val id: String,//圈子ID
            val name: String,//圈子名称
            val memberId: String,
            val companyId: String,
            val type: String,//圈子类型
            val industryId: String,// 行业ID
            val industryName: String,//行业名称
            val invitecode: String,// 邀请码
            val company: String,// 公司
            val myVoice: String,
            val addressId: String,
            val address: String,// 地址
            val personalizedSignature: String,
            val weixinQrcode: String,// 二维码
            val defaultFlag: String,
            val faceImg: String,
            val userName: String,
            val nickName: String,
            val remark: String,
            val age: String,
            val hasAlliance: String,
            val isAuthentication: String,
            val memberLevelId: String,
            val memberLevelName: String,
            val gender: String,
            val inviteId: String,// 邀请ID
            val myCardId: String,// 名片ID
            val inviteCardId: String,// 邀请名片ID
            var status: String,
            val createTime: String
    )

}
