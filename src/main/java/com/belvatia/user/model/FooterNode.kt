/*
 * Leaf list node for a comment footer holding text, state, rid and replay count, linked back to
 * its CommentNode.
 */
package com.belvatia.user.model

import com.chad.library.adapter.base.entity.node.BaseNode

class FooterNode : BaseNode() {

    /**
     * Returning null marks this node as having no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    @JvmField var parentNode: CommentNode? = null

    @JvmField var text = ""
    @JvmField var state = 0
    @JvmField var rid = ""
    @JvmField var replayCount: Long = 0

    fun getParentNode() = parentNode
    fun setParentNode(node: CommentNode?) { parentNode = node }
    fun setText(text: String) { this.text = text }
    fun getState() = state
    fun setState(state: Int) { this.state = state }
    fun getRid() = rid
    /**
     * A null rid is stored as an empty string.
     */
    fun setRid(rid: String?) { this.rid = rid ?: "" }
    fun getReplayCount() = replayCount
    fun setReplayCount(count: Long) { replayCount = count }
}
