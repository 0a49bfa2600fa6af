/*
 * Holds one comment as a tree node whose children the adapter reads through childNode, plus author
 * and interaction fields kept as strings.
 */
package com.belvatia.user.model

import com.chad.library.adapter.base.entity.node.BaseNode

class CommentNode  : BaseNode(){

    var childNodes: MutableList<BaseNode>  = ArrayList()
    var srcChildNodes: List<BaseNode>  = ArrayList()
    /**
     * JvmField suppresses generated accessors, so isLink(), setThumbup, setConcern and setCollect
     * below do not clash with property getters or setters on the JVM.
     */
    @JvmField var isLink = false
    var cardId: String = ""
    var userName: String ? = ""
    var nickName: String ? = ""
    var faceImg: String ? = ""
    var company: String ? = ""
    var department: String ? = ""
    var position: String ? = ""
    var remark: String ? = ""
    var memberLevelId: String = ""
    var gender: String ? = ""
    @JvmField var isConcern: String ? = ""
    @JvmField var thumbup: String ? = ""
    @JvmField var isCollect: String ? = ""
    var id: String ? = ""
    var content: String ? = ""
    var likes: String ? = ""
    var repay: String ? = ""

    var pics: String ? = ""
    var createTime: String ? = ""
    var dateTimeStr: String ? = ""

    /**
     * Returns childNodes, not srcChildNodes, so only the mutable list counts as this node's
     * children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = childNodes

    fun isLink() = isLink
    fun setLink(link: Boolean) { isLink = link }
    fun setThumbup(thumbup: String?) { this.thumbup = thumbup }
    fun setConcern(concern: String?) { isConcern = concern }
    fun setCollect(collect: String?) { isCollect = collect }
}
