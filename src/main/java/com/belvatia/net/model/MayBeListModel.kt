package com.belvatia.net.model

class MayBeListModel(
        code: Int,
        success: Boolean
) : BaseModel(code, success) {

    /**
     * Starts as an empty list rather than null, so callers can iterate it directly.
     */
    val data = mutableListOf<Data>()

    /**
     * Every field is a String even where the sample value is numeric, so "0"/"1" flags must be
     * compared as strings. Only gender and isConcern are var, both defaulting to "0", so they can
     * be changed after construction.
     */
    data class Data(
            val cardId: String,   // "cardId": 13,    备用
            val companyId: String,   // "companyId": 31, //所属公司id
            val company: String,   // "company" //所属公司
            val age: String,   // "age": 18, //年龄
            val isAuthentication: String,   // "isAuthentication": "认证", //是否认证
            val distance: String,   // "distance": 0, //距离相聚多远
            val department: String,   // "department": "产品部", //所在部门
            val positionId: String,   // "positionId": 39，  //所在职位 Id
            val position: String,   // "position": "产品经理", //所在职位
            val faceImg: String,   // "faceImg": "下载.jpg", //头像
            val userName: String,   // "userName" //姓名
            val nickName: String,   // "nickName" //昵称
            val memberLevelId: String,   // "memberLevelId": 1, //会员等级 ID
            var gender: String = "0",   // "gender": "男", //性别 ,
            val remark: String,   // "remark": "测试 ", //好友备注,
            val count: String,   // "count": 0, //共同圈子个数
            val isInvite: String,   // "isInvite": "招聘", //是否邀请过 邀请后 变灰 再次进入重新获取
            var isConcern: String = "0",   // "isConcern": 0, //是否关注 0 否, 1是
            val isTop: String,   // "isTop": 0,  //是否置顶 0 否, 1是
            val isDisturb: String,   // "isDisturb": 0,  //是否免打扰 0 否, 1是
            val isForwardVoice: String,   // "isForwardVoice": 0, //是否开启话语转发 0 否, 1是 , //是否屏蔽消息
            val isBlack: String,   // "isBlack": 0, //是否拉黑 0 否, 1是
            val dateTime: String,   // "dateTime" //注册时间
            val personalizedSignature: String   // "personalizedSignature" //个性签名
    )
}
