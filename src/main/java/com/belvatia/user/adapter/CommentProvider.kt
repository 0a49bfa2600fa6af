/*
 * Draws one top-level comment row and handles taps on it. Binding fills the avatar, like count and
 * like state, nickname, content and time. It shows the author badge when the commenter's cardId
 * equals the cid given to setCid, and sets the avatar to open that user's profile page. A tap on
 * the row toggles expansion of the node at that position through the owning node adapter.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.DateUtil
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.user.R
import com.belvatia.user.model.CommentNode

class CommentProvider : BaseNodeProvider() {
    /**
     * Defaults to empty, so until setCid is called the author badge shows only for nodes whose
     * cardId is also empty.
     */
    private var cid = ""
    /**
     * This must match the 1 that CommentOrReplayAdapter.getItemType returns for CommentNode, or
     * comment rows find no provider.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.listitem_comment

    fun setCid(cid: String) {
        this.cid = cid
    }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val node = data as CommentNode
        val imgUrl = NetConfig.getImgUrl(node.faceImg)
        GlideUtil.displayAvatarImg(helper.itemView.context, helper.getView(R.id.civ_avatar), imgUrl, 0, node.gender)
        //点赞
        if (!TextUtils.isEmpty(node.thumbup)) {
            // toLong throws NumberFormatException on non-numeric text. For "0" or a negative
            // number the count is hidden, and for "12" the formatted count shows.
            if (node.thumbup!!.toLong() > 0) {
                helper.setVisible(R.id.tv_good_count, true)
                val count = MUtil.formatNumber(node.thumbup!!)
                helper.setText(R.id.tv_good_count, count)
            } else {
                helper.setGone(R.id.tv_good_count, true)
            }
        } else {
            helper.setGone(R.id.tv_good_count, true)
        }
        helper.setImageResource(R.id.iv_good, if (node.isLink) R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n) //是否已点赞
        helper.setText(R.id.tv_nick_name, MUtil.formatNickName(node.nickName, node.remark)) //昵称
        helper.setText(R.id.tv_content, MUtil.formatCommentContent(helper.itemView.context, node.content)) //评论内容
        helper.setText(R.id.tv_time_distance, DateUtil.formatDynamicTime(node.createTime) + " · 回复") //评论时间
        helper.getView<TextView>(R.id.tv_author).setVisibility(if (cid == node.cardId) View.VISIBLE else View.GONE)
        helper.getView<FrameLayout>(R.id.fl_avatar).setOnClickListener {
            val maps = LinkedHashMap<String, String>()
            maps["cardId"] = node.cardId
            RouterUtil.go(context, "user/UserNewIndexActivity", maps, RouterUtil.REQ_CODE, null)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // The !! requires this provider to be attached to a node adapter, which
        // CommentOrReplayAdapter does in its init.
        val adapter: BaseNodeAdapter = getAdapter()!!
        adapter.expandOrCollapse(position)
    }
}
