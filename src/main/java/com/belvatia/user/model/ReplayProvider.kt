/*
 * Binds a comment reply node into a list row: avatar, like count and icon, nickname, content with
 * an optional coloured reply prefix, time and an author badge. The badge depends on the cid passed
 * to setCid, so setCid should be called before rows are bound.
 */
package com.belvatia.user.model

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.DateUtil
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.user.R

/**
 *  评论区 回复 item
 */
class ReplayProvider() : BaseNodeProvider() {
    /**
     * Card id of the author whose replies show the author label in convert.
     */
    private var cid: String = ""

    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.listitem_comment_repay
    }

    fun setCid(cid: String) {
        this.cid = cid
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        var data :CommentReplayNode= item as CommentReplayNode
        val url = NetConfig.getImgUrl(data.faceImg)
        GlideUtil.displayAvatarImg(
            helper.itemView.context,
            helper.getView<ImageView>(R.id.civ_avatar),
            url,
            0,
            data.gender
        )
        // The like count is hidden when thumbup is empty or parses to zero or less. For example,
        // "0" hides the count and "12" shows it formatted.
        if (TextUtils.isEmpty(data.thumbup)) {
            helper.setGone(R.id.tv_good_count, true)
        } else {
            if (data.thumbup!!.toLong() > 0) {
                helper.setVisible(R.id.tv_good_count, true)
                val formatNumber = MUtil.formatNumber(data.thumbup!!)
                helper.setText(R.id.tv_good_count, formatNumber)
            } else {
                helper.setGone(R.id.tv_good_count, true)
            }
        }

        val tvContent = helper.getView<TextView>(R.id.tv_content)
        helper.setImageResource(
            R.id.iv_good,
            if (data.isLink) R.mipmap.trends_ico_praise_s else R.mipmap.trends_ico_praise_n
        )
        helper.setText(R.id.tv_nick_name, MUtil.formatNickName(data.nickName,data.remark))
        // The formatted content is turned into a String so it can be joined to the reply prefix
        // below.
        var content = MUtil.formatCommentContent(helper.itemView.context, data.content).toString()
        var strBuilder = SpannableStringBuilder(content)
        if (!TextUtils.isEmpty(data.name)) {
            var content1 = "回复 ${data.name}："
            content = content1 + content
            strBuilder = SpannableStringBuilder(content)
            // Only the prefix range, from 0 to its length, is coloured. For the name Ann the
            // prefix is seven characters, so characters 0 to 6 take the colour.
            strBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.black_333)),0,content1.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 设置点击事件后 背景色不再变化
            tvContent.highlightColor = 0
        }
        helper.setText(R.id.tv_content, strBuilder)
        helper.setText(R.id.tv_time_distance, "${DateUtil.formatDynamicTime(data.createTime)} · 回复")
        // The author label shows only when this reply's cardId equals the cid set through setCid.
        helper.getView<TextView>(R.id.tv_author).visibility =
            if (cid == data.cardId) View.VISIBLE else View.GONE
        // Tapping the avatar frame opens the user page with this reply's cardId as the only extra,
        // using the router's request code.
        helper.getView<FrameLayout>(R.id.fl_avatar).setOnClickListener {
            var map = LinkedHashMap<String, String>()
            map["cardId"] = data.cardId
            RouterUtil.go(
                context,
                "user/UserNewIndexActivity",
                map, RouterUtil.REQ_CODE, null
            )
        }
    }


}
