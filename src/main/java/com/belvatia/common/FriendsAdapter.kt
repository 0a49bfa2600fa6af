/*
 * Binds each contact entry into one list row: an avatar, a gender badge, a display name, a
 * distance, one or two intro lines and up to five label chips. BaseQuickAdapter calls convert once
 * per bound row with that row's ContactModel.Data. Rows are recycled, so every branch sets text
 * and visibility explicitly instead of relying on defaults. Everything inside convert runs in a
 * single try block.
 */
package com.belvatia.common

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.view.CircleBorderImageView
import com.belvatia.module_base.view.ZFlowLayout
import com.belvatia.net.model.ContactModel

class FriendsAdapter : 
    BaseQuickAdapter<ContactModel.Data, BaseViewHolder>(R.layout.listitem_friends) {
    override fun convert(helper: BaseViewHolder, item: ContactModel.Data) {
        try {
            val civAvatar = helper.getView<CircleBorderImageView>(R.id.civ_avatar)
            GlideUtil.displayAvatarImg(
                context,
                civAvatar,
                NetConfig.getImgUrl(item.faceImg),
                0,
                item.gender
            )

            // Only the string "1" selects the male badge; any other value, including null, gets
            // the female icon and background.
            if ("1" == item.gender) {
                helper.setBackgroundResource(R.id.iv_sex, R.drawable.bg_male_14)
                helper.setImageResource(R.id.iv_sex, R.mipmap.ico_male_14)
            } else {
                helper.setImageResource(R.id.iv_sex, R.mipmap.ico_female_14)
                helper.setBackgroundResource(R.id.iv_sex, R.drawable.bg_female_14)
            }
            helper.setText(
                R.id.tv_nick_name,
                MUtil.formatNickName(item.nickName, item.remark)
            )
            helper.setText(R.id.tv_distance, item.distance)


            // The job line is the company alone, or "company·position" when both are non-empty.
            // For example, "Acme" and "CTO" give "Acme·CTO", while an empty company with "CTO"
            // gives "" because a position without a company is dropped.
            var job = item.company
            val position = item.position

            if (TextUtils.isEmpty(job)) {
                job = ""
            }

            if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(job)) {
                job = "$job·$position"
            }

            // The second intro line starts hidden on every bind, so a recycled row cannot keep a
            // previous item's signature.
            helper.setGone(R.id.tv_intro2, true)

            val intro = item.personalizedSignature
            // With a job line, tv_intro shows the job and tv_intro2 shows the signature if one
            // exists. Without one, tv_intro shows the signature or a fixed placeholder, and
            // tv_intro2 stays hidden.
            if (!TextUtils.isEmpty(job)) {
                helper.setText(R.id.tv_intro, job)
                if (!TextUtils.isEmpty(intro)) {
                    helper.setVisible(R.id.tv_intro2, true)
                    helper.setText(R.id.tv_intro2, intro)
                } else {
                    helper.setGone(R.id.tv_intro2, true)
                }
            } else {
                if (!TextUtils.isEmpty(intro)) {
                    helper.setText(R.id.tv_intro, intro)
                } else {
                    helper.setText(R.id.tv_intro, "Ta还没有简介")
                }
            }


            val labelList = item.lableList
            val zfl_has_label = helper.getView<ZFlowLayout>(R.id.zfl_has_label)
            if (labelList != null && labelList.isNotEmpty()) {
                zfl_has_label.visibility = View.VISIBLE
                // The flow layout is reused across rows, so old chips must be cleared first or
                // they would pile up after the new ones.
                zfl_has_label.removeAllViews()
                var count = 0
                // One params object with 4dp left and top margins is passed for every chip, so all
                // chips get the same spacing.
                val margin = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                )
                val w = UIUtil.dp2px(context, 4)
                val h = w
                margin.setMargins(w, h, 0, 0)
                for (labelChildItem in labelList) {
                    // At most five labels are shown
                    if (count >= 5) {
                        break
                    }
                    val childView = LayoutInflater.from(context)
                        .inflate(R.layout.listitem_search_label, null)
                    val tag = childView.findViewById<TextView>(R.id.tv_label)
                    tag.text = MUtil.formatEmpty(labelChildItem.name)
                    // Inserting at childCount appends, which keeps chips in list order.
                    zfl_has_label.addView(
                        childView,
                        zfl_has_label.childCount,
                        margin
                    )
                    ++count
                }
            } else {
                // A null or empty label list hides the whole chip area.
                zfl_has_label.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }


}
