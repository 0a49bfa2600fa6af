/*
 * Shows comments, their replies and a reply footer as one expandable node list, and each node kind
 * is drawn by its own registered provider. Call setCid with the post's cid so the comment and
 * reply providers can mark the author's entries.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.belvatia.user.model.CommentNode
import com.belvatia.user.model.CommentReplayNode
import com.belvatia.user.model.FooterNode
import com.belvatia.user.model.ReplayFooterProvider
import com.belvatia.user.model.ReplayProvider

class CommentOrReplayAdapter() : BaseNodeAdapter() {
    private var commentProvider: CommentProvider
    private var replayProvider: ReplayProvider

    init {
        commentProvider = CommentProvider()
        replayProvider = ReplayProvider()
        addNodeProvider(commentProvider)
        addNodeProvider(replayProvider)
        addNodeProvider(ReplayFooterProvider())
    }

    fun setCid(cid: String) {
        commentProvider.setCid(cid)
        replayProvider.setCid(cid)
    }

    /**
     * Comment rows render only because CommentProvider declares type 1. Replies and footers need
     * their providers to declare 2 and 3. Any other node gets -1, which no provider here declares.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val baseNode = data.get(position)
        return if (baseNode is CommentNode) {
            1
        } else if (baseNode is CommentReplayNode) {
            2
        } else {
            if (baseNode is FooterNode) 3 else -1
        }
    }
}
