/*
 * Binds one person card per row of CardInfoModel data: avatar and nickname, a gender badge, a
 * hometown-and-distance line, an intro built from company, position and signature, and up to five
 * tag chips in a flow layout. Each view is set in both branches of every choice, because a
 * recycled row still shows the previous person's state until it is overwritten.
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
import com.belvatia.module_base.model.CardInfoModel
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.view.CircleBorderImageView
import com.belvatia.module_base.view.ZFlowLayout
import com.belvatia.user.R

class LabelPersonAdapter : BaseQuickAdapter<CardInfoModel, BaseViewHolder>(R.layout.listitem_label_user) {
    override fun convert(helper: BaseViewHolder, item: CardInfoModel) {
        try {
            var iv_avatar = helper.getView<CircleBorderImageView>(R.id.civ_avatar)
            GlideUtil.displayAvatarImg(context, iv_avatar, NetConfig.getImgUrl(item.faceImg), 0, item.gender)
            var strNickName = MUtil.formatNickName(item.nickName, item.remark)
            helper.setText(R.id.tv_nick_name, strNickName)
            // Only the value "1" picks the male badge; any other gender, null included, gets the
            // female icon and background.
            if ("1" == item.gender) {
                helper.setBackgroundResource(R.id.iv_sex, R.drawable.bg_male_14)
                helper.setImageResource(R.id.iv_sex, R.mipmap.ico_male_14)
            } else {
                helper.setImageResource(R.id.iv_sex, R.mipmap.ico_female_14)
                helper.setBackgroundResource(R.id.iv_sex, R.drawable.bg_female_14)
            }
            // With a hometown the line reads "来自", the formatted hometown, " · " and the distance;
            // for example, hometown X and distance "3km" give "来自X · 3km", where X is
            // formatAddress's output. Without a hometown only the distance is shown.
            var strAdd = ""
            strAdd += "来自"
            var strHomeTown = item.hometown
            if (!TextUtils.isEmpty(strHomeTown))
            {
                strAdd += MUtil.formatAddress(strHomeTown)
                strAdd = "$strAdd · " + item.distance
                helper.setText(R.id.tv_distance, strAdd)
            } else {
                helper.setText(R.id.tv_distance, item.distance)
            }
            var strCompany: String? = item.company
            var strPosition: String? = item.position
            // A null company becomes "", so the position is appended only when both parts are
            // non-empty; a position with no company is dropped and never reaches the intro.
            if (TextUtils.isEmpty(strCompany))
            {
                strCompany = ""
            }

            if (!TextUtils.isEmpty(strPosition) && !TextUtils.isEmpty(strCompany))
            {
                strCompany += "·" + strPosition
            }

            // Hidden first so a recycled row never keeps a previous person's second line; only the
            // company branch below can show it again.
            helper.setGone(R.id.tv_intro2, true)

            var remark: String? = item.personalizedSignature
            // Priority order: the company text on line one with the signature on line two;
            // otherwise the signature alone; otherwise the fixed placeholder text.
            if (!TextUtils.isEmpty(strCompany))
            {
                helper.setText(R.id.tv_intro, strCompany)
                if (!TextUtils.isEmpty(remark))
                {
                    helper.setVisible(R.id.tv_intro2, true)
                    helper.setText(R.id.tv_intro2, remark)
                } else {
                    helper.setGone(R.id.tv_intro2, true)
                }

            } else if (!TextUtils.isEmpty(remark))
            {
                helper.setText(R.id.tv_intro, remark)
            } else {
                helper.setText(R.id.tv_intro, "Ta还没有简介")
            }

            var list = item.tagList
            var flLabels = helper.getView<ZFlowLayout>(R.id.zfl_has_label)
            // A null list and an empty list both hide the flow layout.
            if (list == null || list.isEmpty()) {
                flLabels.visibility = View.GONE
            } else {
                flLabels.visibility = View.VISIBLE
                // Recycled rows still hold the chips from their last bind, so they are cleared
                // before refilling.
                flLabels.removeAllViews()
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                )
                // One params object, with a 4dp left and top margin and none on the right or
                // bottom, is reused for every chip.
                val dp4 = UIUtil.dp2px(context, 4)
                params.setMargins(dp4, dp4, 0, 0)

                var count = 0

                // show at most 5 labels
                for (labelChild in list) {
                    // The counter rises before the check, so the sixth pass breaks; a list of 8
                    // tags adds chips for the first 5 only.
                    count++
                    if (count >= 6) {
                        break
                    }
                    val view =
                        LayoutInflater.from(context).inflate(R.layout.listitem_search_label, null)

                    val tv_label = view.findViewById<TextView>(R.id.tv_label)
                    tv_label.text = MUtil.formatEmpty(labelChild.name)

                    // Adding at childCount appends, so the chips keep the order of the tag list.
                    flLabels!!.addView(view, flLabels!!.childCount, params)
                }
            }
        } catch (e: Exception)
        {

        }


    }
}
