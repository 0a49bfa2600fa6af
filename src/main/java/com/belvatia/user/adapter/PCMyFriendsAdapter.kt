/*
 * Binds friend rows: avatar, nickname, intro lines built from company, position and signature, a
 * flow layout of tag chips, and a state label styled by isSecretFriend. The whole body runs inside
 * a try with an empty catch. If a step throws, the later views keep whatever they held from their
 * last bind.
 */
package com.belvatia.user.adapter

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
import com.belvatia.net.model.FriendsListInfoModel
import com.belvatia.user.R

class PCMyFriendsAdapter : BaseQuickAdapter<FriendsListInfoModel.FriendsData, BaseViewHolder>(R.layout.listitem_pc_my_friends_user) {


    override fun convert(holder: BaseViewHolder, item: FriendsListInfoModel.FriendsData) {
        try {
            val imgAvatar = holder.getView<CircleBorderImageView>(R.id.civ_avatar)
            GlideUtil.displayAvatarImg(context, imgAvatar, NetConfig.getImgUrl(item.faceImg), 0, item.gender)

            holder.setText(R.id.tv_nick_name, MUtil.formatNickName(item.nickName, item.remark))

            // Company and position are joined with "·" only when both are non-empty. For example,
            // "A" and "B" become "A·B", while a position with no company is dropped.
            var company = item.company
            val position = item.position
            if (TextUtils.isEmpty(company)) {
                company = ""
            }
            if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(company)) {
                company = company + "·" + position
            }

            // tv_intro2 is hidden by default and is shown only when there is both a company line
            // and a signature.
            holder.setGone(R.id.tv_intro2, true)
            val expandIntroduce = item.personalizedSignature
            // The fallback order is: company line with the signature below it, then the signature
            // alone in tv_intro, then the fixed placeholder "Ta还没有简介".
            if (!TextUtils.isEmpty(company)) {

                holder.setText(R.id.tv_intro, company)
                if (!TextUtils.isEmpty(expandIntroduce)) {
                    holder.setVisible(R.id.tv_intro2, true)
                    holder.setText(R.id.tv_intro2, expandIntroduce)
                } else {
                    holder.setGone(R.id.tv_intro2, true)
                }
            } else if (!TextUtils.isEmpty(expandIntroduce)) {
                holder.setText(R.id.tv_intro, expandIntroduce)
            } else {
                holder.setText(R.id.tv_intro, "Ta还没有简介")
            }

            val userTag = item.tagList


            val flowLabel = holder.getView<ZFlowLayout>(R.id.zfl_has_label)
            // A null or empty tagList hides the flow layout.
            if (userTag != null) {
                if (userTag.isNotEmpty()) {
                    flowLabel.visibility = View.VISIBLE
                    // Clearing is needed because a recycled row still holds the previous friend's
                    // chips; without it, chips would pile up on every bind.
                    flowLabel.removeAllViews()
                    // -2 is WRAP_CONTENT for both width and height. Each chip gets a 4dp left and
                    // top margin and no right or bottom margin.
                    val labelLayout = ViewGroup.MarginLayoutParams(-2, -2)
                    val margin = UIUtil.dp2px(context, 4)
                    labelLayout.setMargins(margin, margin, 0, 0)
                    for (bean in userTag) {
                        // The chip is inflated with no parent; its layout params come from the
                        // addView call below.
                        val labView = LayoutInflater.from(context).inflate(R.layout.listitem_search_label, null)
                        val tvLable = labView.findViewById<TextView>(R.id.tv_label)
                        tvLable.text = MUtil.formatEmpty(bean.name)
                        // Inserting at childCount appends each chip, so the chips keep the order
                        // of tagList.
                        flowLabel.addView(labView, flowLabel.childCount, labelLayout)
                    }
                } else {
                    flowLabel.visibility = View.GONE
                }
            } else {
                flowLabel.visibility = View.GONE
            }

            // Value 0 shows "已添加" in dark text on grey. Values 2 and 3 show "添加" in white on blue.
            // Any other value shows "待同意" in dark text on grey.
            when (item.isSecretFriend) {
                0 -> {
                    holder.setText(R.id.tv_state, "已添加")
                    holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.black_333))
                    holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_coners_graaay_15)
                }
                3 -> {
                    holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.white))
                    holder.setText(R.id.tv_state, "添加")
                    holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_coners_blue_15)
                }
                2 -> {
                    holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.white))
                    holder.setText(R.id.tv_state, "添加")
                    holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_coners_blue_15)
                }
                else -> {
                    holder.setText(R.id.tv_state, "待同意")
                    holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.black_333))
                    holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_coners_graaay_15)
                }
            }


        } catch (e: Exception) {
        }


    }
}
