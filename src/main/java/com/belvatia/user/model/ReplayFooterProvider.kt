/*
 * Binds a footer node in the comment list and shows its text between dashes in the load-more
 * label.
 */
package com.belvatia.user.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.user.R

/**
 *  评论区加载-footer
 */
class ReplayFooterProvider() : BaseNodeProvider() {
    /**
     * The node adapter uses type 3 to route footer nodes here. The reply provider in this package
     * uses 2.
     */
    override val itemViewType: Int get() {
        return 3
    }

    override val layoutId: Int get() {
        return R.layout.item_comment_footer
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        var data: FooterNode = item as FooterNode
        helper.setText(R.id.tv_load_more, "—" + data.text + "—")
    }


}
