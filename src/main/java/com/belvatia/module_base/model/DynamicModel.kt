/*
 * Holds one entry for a multi-type list. The item type is given at construction, and every other
 * field starts with a default, mostly an empty string. Several properties have their JVM getters
 * renamed so that hand-written getX and isX methods can keep the Java-style names beside them. The
 * isLink string is stored once and read through link, isLinked and isLink_2.
 */
package com.belvatia.module_base.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType is fixed at construction, and the multi-item adapter uses it to pick this entry's
 * layout.
 */
data class DynamicModel(override val itemType: Int) : MultiItemEntity {
    val goodsData: GoodsData? = null
    var type: String? = "1"

    var forwardType = ""          // 转发类型  0链接 1名片 2文章 3动态 4笔记 5视频 6音频 7我的内容（只有名片才能用到这个）
    /**
     * The getter is renamed so getCardId below can keep the plain JVM name without a signature
     * clash. id, content, url, nickName and thumbup follow the same pattern.
     */
    @get:JvmName("cardIdValue") val cardId = ""
    fun getCardId(): String = cardId
    val userName = ""
    @get:JvmName("nickNameValue") var nickName = ""
    fun getNickName(): String = nickName
    var faceImg = ""
    var personalizedSignature = ""
    var distance = ""
    var age = ""
    var company = ""
    var department = ""
    var position = ""
    var remark = ""
    val memberLevelId = ""
    var gender = ""

    val title = ""
    val description = ""
    val image = ""
    val isConcern = ""
    val isCollect = ""
    @get:JvmName("isLinkValue") @set:JvmName("isLinkValue") var isLink = ""
    fun isLink(): String = isLink
    fun setLink(link: String) { isLink = link }
    /** The like state under its other name (isLink). */
    var link: String @JvmName("linkValue") get() = isLink; @JvmName("linkValue") set(value) { isLink = value }
    @get:JvmName("idValue") val id = ""
    fun getId(): String = id
    val isVip = ""
    @get:JvmName("contentValue") val content = ""
    fun getContent(): String = content
    var coverUrl = ""          // 此下面的参数为分享到朋友圈时设置的信息
    val videoUrl = ""
    @get:JvmName("urlValue") val url = ""
    fun getUrl(): String = url
    val linkData = ""
    /**
     * True only when isLink is exactly "1", so the empty default gives false.
     */
    val isLinked
        get() = "1" == isLink
    val isLink_2 get() = isLinked
    @get:JvmName("thumbupValue") @set:JvmName("thumbupValue") var thumbup = ""
    fun getThumbup(): String = thumbup
    fun setThumbup(thumbup: String) { this.thumbup = thumbup }
    val addr = ""
    val location = ""
    val createTime = ""
    val dateTimeStr = ""
    val linkCount = "" //关联名片数量
    var isTop = ""
    var showFlag = "0"  //0显示  1不显示（默认0）
    val collect = ""
    val comment = ""
    val forward = ""
    /**
     * Stays -1 until an adapter position is stored.
     */
    var mPosition = -1  //保存adapter位置
    var delTag = -1

    class GoodsData {
        val id = ""
        val memberId = ""
        val pic = ""
        val name = ""
        val price = ""
        val proType = ""
        val payType = ""
    }
}
