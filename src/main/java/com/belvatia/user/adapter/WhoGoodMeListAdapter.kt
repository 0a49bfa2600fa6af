/*
 * Fills a row for a user who liked the current user, showing the avatar, a nickname built from
 * nickName and remark, the formatted createTime and a wrapping row of tag labels. The label area
 * is hidden first and only shown when tagList has entries. The whole bind runs inside one try
 * block.
 */
package com.belvatia.user.adapter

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
import com.belvatia.net.model.WhoGoodMeListModel
import com.belvatia.user.R

class WhoGoodMeListAdapter :
    BaseQuickAdapter<WhoGoodMeListModel.WhoGoodMeItem, BaseViewHolder>(R.layout.listitem_who_good_me) {

    override fun convert(holder: BaseViewHolder, item: WhoGoodMeListModel.WhoGoodMeItem) {
        try {
            val mZflLabel = holder.getView<ZFlowLayout>(R.id.zfl_has_label)
            // Reset before binding because holders are recycled and may still show the previous
            // item's labels.
            mZflLabel.visibility = View.GONE
            val mAvatarIv = holder.getView<CircleBorderImageView>(R.id.civ_avatar)
            // The avatar URL is built from faceImg through NetConfig, and gender is passed so
            // GlideUtil can choose its image per gender.
            GlideUtil.displayAvatarImg(
                context,
                mAvatarIv,
                NetConfig.getImgUrl(item.faceImg),
                0,
                item.gender
            )
            // nickName and remark both go to MUtil.formatNickName, which picks the text shown.
            holder.setText(
                R.id.tv_nick_name,
                MUtil.formatNickName(item.nickName, item.remark)
            )
            holder.setText(R.id.tv_time, DateUtil.formatDynamicTime(item.createTime))
            val tagData = item.tagList
            // A null or empty tagList skips label building and leaves the area gone.
            if (!tagData.isNullOrEmpty()) {
                mZflLabel.visibility = View.VISIBLE
                // Removes label views left from an earlier item so tags never accumulate across
                // rebinds.
                mZflLabel.removeAllViews()
                // A single params instance is shared by every label, giving a 4dp left and top
                // margin and none on the right or bottom.
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                )
                val margin = UIUtil.dp2px(context, 4)
                params.setMargins(margin, margin, 0, 0)
                for (str in tagData) {
                    val view =
                        LayoutInflater.from(context).inflate(R.layout.listitem_search_label, null)
                    val mFlRoot = view.findViewById<FrameLayout>(R.id.fl_root)
                    val mTvLabel = view.findViewById<TextView>(R.id.tv_label)
                    mTvLabel.text = MUtil.formatEmpty(str.name)
                    mTvLabel.setTextColor(context.resources.getColor(R.color.b576b95))
                    mFlRoot.setBackgroundResource(R.drawable.bg_search_label_aaa)
                    // Adding at index childCount appends each label, so the display order follows
                    // tagList.
                    mZflLabel.addView(view, mZflLabel.childCount, params)
                }
            } else {
                mZflLabel.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }
}
