/*
 * Models the server response for one moments post, extending BaseModel, to which it forwards code
 * (default -1) and success unchanged. The payload sits in data: Data carries the poster's profile
 * fields and the post's own fields, a ThumbupInfo list of likers, and an optional GoodsData item.
 * Most fields are strings with empty defaults, so absent values read as "" rather than null.
 */
package com.belvatia.net.model

/**
 * 朋友圈详细信息
 */
class DynamicDetailModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {

    /**
     * Stays null until assigned, so readers must null-check before touching any post field.
     */
    var data: Data? = null

    /**
     * Every parameter has a default, so a no-argument constructor also exists. Flags such as
     * isConcern are strings here, while ThumbupInfo uses Booleans. gender, isLink, showFlag and
     * thumbup are var, so they can be changed in place without copy().
     */
    data class Data(val personalizedSignature: String = "", //个性签名
                    val delFlag: String = "", //删除标记
                    val cardId: String = "", //名片id
                    val userName: String = "", //用户名
                    val nickName: String = "", //发布人姓名
                    val faceImg: String = "", //头像
                    val company: String = "", //公司
                    val location: String = "", //地址
                    val distance: String = "", //距离
                    val department: String = "", //部门
                    val position: String = "", //职位
                    val remark: String = "", //备注
                    val memberLevelId: String = "", //用户等级
                    var gender: String = "", //性别
                    val isAuthentication: String = "", //是否认证账号
                    val isConcern: String = "", //是否关注
                    val isCollect: String = "", //是否收藏
                    var isLink: String = "", //是否好友
                    val id: String = "", //状态id
                    val age: String = "", //年龄
                    val content: String = "", //说说
                    val coverUrl: String = "", //视频封面地址
                    val videoUrl: String = "", //视频地址
                    val url: String = "", //说说对应的链接地址
                    val linkData: String = "", //转发的链接卡片
                    val addr: String = "", //发布 说说地址
                    val createTime: String = "", //发布时间
                    val dateTimeStr: String = "", //发布时间文本
                    val isTop: String = "", //是否置顶
                    var showFlag: String = "", //是否显示
                    val collect: String = "", //收藏
                    val comment: String = "", //评论
                    val link: String = "",
                    val itemType: Int = 0, //说说类型
                    val forward: String = "", //转发
                    var thumbup: String = "", //是否点赞
                    val thumbupInfo: List<ThumbupInfo>? = null, //点赞集合
                    val goodsData: GoodsData? = null)

    /**
     * One liker's card; equality, and therefore list lookups, compare every field including the
     * mutable isLink.
     */
    data class ThumbupInfo(val cardId: String = "", //名片id
                           val userName: String = "", //用户名
                           val nickName: String = "", //昵称
                           val faceImg: String = "", //头像
                           val company: String = "", //公司
                           val department: String = "", //部门
                           val position: String = "", //职位
                           val remark: String = "", //备注
                           val memberLevelId: String = "", //用户等级
                           val gender: String = "", //性别
                           val isConcern: Boolean = false, //是否关注
                           val isCollect: Boolean = false, //是否收藏
                           var isLink: Boolean = false)  //是否好友
    
    /**
     * A plain class, not a data class, so equality is by identity; its read-only properties with
     * no constructor parameters cannot be assigned by ordinary Kotlin code.
     */
    class GoodsData {
        val id: String = "" //商品ID
        val memberId: String = "" //商家ID
        val pic: String = "" //商品图片
        val name: String = "" //商品名称
        val price: String = "" //商品价格
        val proType: String = "" //商品类型
        val payType: String = "" //支付方式
    }
}
