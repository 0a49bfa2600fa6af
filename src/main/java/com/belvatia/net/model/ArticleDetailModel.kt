/*
 * Response model for an article detail request, holding the base code and success flag plus an
 * optional Data payload. Data carries the article, author and counter fields as strings, with a
 * nested GoodsData for a linked item. Extra accessor functions expose some fields to Java under
 * separate names.
 */
package com.belvatia.net.model

/**
 * code defaults to -1 when omitted, but success has no default and must always be passed; data
 * stays null until assigned.
 */
class ArticleDetailModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {

    var data: Data? = null

    data class Data(
            val id: String,
            val entityId: String,
            val cardId: String,
            val delFlag: String,
            val title: String,
            val description: String,
            val nickName: String,
            val faceImg: String,
            val image: String,
            val memberLevelId: String,
            var gender: String,
            val remark: String,
            val personalizedSignature: String,//个性签名
            val contentLink: String,//内容链接
            val location: String,
            val isConcern: String,//	是否关注
            val type: String,//	内容类型
            var isLink: String,//	是否是链接
            var thumbup: String,//点赞数

            val isOriginal: String,//是否为原创
            val isRecommended: String,//是否为推荐
            val status: String,//状态
            val visits: String,//访问数
            val collect: String,//收藏数
            val goodsId: String,//商品主键
            val comment: String,
             val forward: String,//转发数
            val content: String,//内容
            val createTime: String,
            val updateTime: String,
            val goodsData: GoodsData) {
        // Java-style accessors, as the article detail screen calls them.
        @JvmName("descriptionOf") fun getDescription(): String = description
        /**
         * JvmName gives each function its own JVM name, because the property already compiles to
         * getFaceImg() and an identical signature would clash.
         */
        @JvmName("faceImgOf") fun getFaceImg(): String = faceImg
        @JvmName("nickNameOf") fun getNickName(): String = nickName
        @JvmName("personalizedSignatureOf") fun getPersonalizedSignature(): String = personalizedSignature
        @JvmName("remarkOf") fun getRemark(): String = remark
        @JvmName("thumbupOf") fun getThumbup(): String = thumbup
        /**
         * thumbup and isLink are var, so these setters change the existing Data object in place;
         * other fields cannot change after construction.
         */
        @JvmName("thumbupSet") fun setThumbup(value: String) { thumbup = value }
        /**
         * Returns the raw string, not a Boolean.
         */
        @JvmName("isLinkOf") fun isLink(): String = isLink
        @JvmName("linkSet") fun setLink(value: String) { isLink = value }
        @JvmName("isConcernOf") fun isConcern(): String = isConcern

        /**
         * Data requires a GoodsData value, and price is a String, so arithmetic needs parsing
         * first.
         */
        data class GoodsData(
                val id: String,
                val memberId: String,
                val pic: String,
                val name: String,
                val price: String
        )
    }
}
