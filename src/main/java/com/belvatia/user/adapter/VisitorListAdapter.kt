/*
 * Fills a visitor row with avatar, nickname, distance with visit time, a count, an intro text and
 * a wrapping row of tag labels. The intro comes from company, position and personalizedSignature,
 * with a fixed fallback text when all are empty. Because rows are recycled, each optional view is
 * first reset to hidden and only shown again when this item has data for it, and old tag views are
 * cleared before new ones are added.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.DateUtil
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.view.CircleBorderImageView
import com.belvatia.module_base.view.ZFlowLayout
import com.belvatia.net.model.VisitorListModel
import com.belvatia.user.R

class VisitorListAdapter : BaseQuickAdapter<VisitorListModel.Data, BaseViewHolder>(R.layout.listitem_visitor_list) {
    override fun convert(holder: BaseViewHolder, item: VisitorListModel.Data) {
        val mZflLabel = holder.getView<ZFlowLayout>(R.id.zfl_has_label)
        val mAvatarIv = holder.getView<CircleBorderImageView>(R.id.civ_avatar)
        // Reset first so a recycled holder never keeps the previous visitor's labels when this
        // item has no tags.
        mZflLabel.visibility = View.GONE
        GlideUtil.displayAvatarImg(context, mAvatarIv, NetConfig.getImgUrl(item.faceImg), 10, item.gender)
        holder.setText(R.id.tv_nick_name, MUtil.formatEmpty(item.nickName))
        // Distance and the formatted dateTime are joined with a spaced middle dot in one text
        // view.
        holder.setText(R.id.tv_distance,MUtil.formatEmpty(item.distance) +" · "+ DateUtil.formatDynamicTime(item.dateTime))
        holder.setText(R.id.tv_see_count2,MUtil.formatEmpty(item.count))
        // A null or empty company becomes "" so the later checks and text treat both cases alike.
        var company = item.company
        val jobTitle = item.position
        if (TextUtils.isEmpty(company)) {
            company = ""
        }
        var companyStr = company
        // Position is used only together with a company: company "A" and position "B" give "A·B",
        // while an empty company with position "B" gives "" and the position is dropped.
        if (!TextUtils.isEmpty(jobTitle) && !TextUtils.isEmpty(company)) {
            companyStr = "$company·$jobTitle"
        }
        // Hidden up front because only one branch below shows tv_intro2.
        holder.setGone(R.id.tv_intro2,true)
        val signature = item.personalizedSignature
        // With company text present, the signature moves to the second line. Without it, the
        // signature or the fallback text takes the first line and tv_intro2 stays gone.
        if (!TextUtils.isEmpty(companyStr)) {
            holder.setText(R.id.tv_intro, companyStr)
            if (!TextUtils.isEmpty(signature)) {
                holder.setVisible(R.id.tv_intro2,true)
                holder.setText(R.id.tv_intro2, signature)
            } else {
                holder.setGone(R.id.tv_intro2,true)
            }
        } else {
            if (!TextUtils.isEmpty(signature)) {
                holder.setText(R.id.tv_intro, signature)
            } else {
                holder.setText(R.id.tv_intro,"Ta还没有简介")
            }
        }
        val tagData = item.tagList
        // A null or empty tagList leaves the flow layout gone.
        if (!tagData.isNullOrEmpty()) {
            mZflLabel.visibility = View.VISIBLE
            // Clears labels inflated for an earlier item bound to this recycled holder.
            mZflLabel.removeAllViews()
            // One params object is passed to every label, giving each a 4dp left and top margin
            // and none on the right or bottom.
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            val margin = UIUtil.dp2px(context, 4)
            params.setMargins(margin, margin, 0, 0)
            for (str in tagData) {
                // Inflated with no parent, so the view's layout params come from the addView call
                // below.
                val view = LayoutInflater.from(context).inflate(R.layout.listitem_search_label, null)
                val mFlRoot = view.findViewById<FrameLayout>(R.id.fl_root)
                val mTvLabel = view.findViewById<TextView>(R.id.tv_label)
                mTvLabel.text = MUtil.formatEmpty(str.name)
                mTvLabel.setTextColor(context.resources.getColor(R.color.b576b95))
                mFlRoot.setBackgroundResource(R.drawable.bg_search_label_aaa)
                // Inserting at childCount appends, keeping labels in tagList order.
                mZflLabel.addView(view, mZflLabel.childCount, params)
            }
        } else {
            mZflLabel.visibility = View.GONE
        }
    }
}
