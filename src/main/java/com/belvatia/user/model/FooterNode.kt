package com.belvatia.user.model

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A null childNode makes this footer a leaf in the node tree.
 */
class FooterNode : BaseNode() {

    override val childNode: MutableList<BaseNode>?
        get() = null

    var parentNode: CommentNode? = null

    var text = ""
    var state = 0
    var rid = ""
    var replayCount: Long = 0
}
