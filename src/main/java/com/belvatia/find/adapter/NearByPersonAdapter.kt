/*
 * Binds one nearby-person list row from a NearByPersonModel: the avatar, nickname, gender badge, a
 * hometown and distance line, one or two intro lines, and up to five labels. BaseQuickAdapter
 * calls convert for each row it shows. Each branch below sets both the shown and the hidden state
 * of the views it touches, because a recycled holder still carries the previous row's content. Any
 * exception during binding is logged, and the row stays as far as it got.
 */
package com.belvatia.find.adapter

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.find.R
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.view.CircleBorderImageView
import com.belvatia.module_base.view.ZFlowLayout
import com.belvatia.net.model.NearByPersonListModel

class NearByPersonAdapter :
    BaseQuickAdapter<NearByPersonListModel.NearByPersonModel, BaseViewHolder>(R.layout.listitem_nearby_user) {

    override fun convert(holder: BaseViewHolder, item: NearByPersonListModel.NearByPersonModel) {
        try {
            val ivAvatar = holder.getView<CircleBorderImageView>(R.id.civ_avatar)
            GlideUtil.displayAvatarImg(
                context,
                ivAvatar,
                NetConfig.getImgUrl(item.faceImg),
                0,
                item.gender
            )
            holder.setText(
                R.id.tv_nick_name,
                MUtil.formatNickName(item.nickName, item.remark)
            )
            // Only gender "1" gets the male badge; any other value, including null or "2", gets
            // the female one.
            if("1" == item.gender){
                holder.setBackgroundResource(R.id.iv_sex,R.drawable.bg_male_14)
                holder.setImageResource(R.id.iv_sex,R.mipmap.ico_male_14)
            }else{
                holder.setImageResource(R.id.iv_sex,R.mipmap.ico_female_14)
                holder.setBackgroundResource(R.id.iv_sex,R.drawable.bg_female_14)
            }
            val hometown = item.hometown
            // A non-empty hometown is formatted and placed ahead of the distance, joined by " · ";
            // otherwise the distance alone fills the line.
            if (TextUtils.isEmpty(hometown).not()) {
                holder.setText(
                    R.id.tv_distance,
                    "来自${MUtil.formatAddress(hometown)} · ${item.distance}"
                )
            } else {
                holder.setText(R.id.tv_distance, item.distance)
            }
            // The position is appended only when a company exists. Company "A" with position "B"
            // gives "A·B". An empty company ignores the position and leaves hasCompany false.
            var company = item.company
            val position = item.position
            var hasCompany = true
            if (TextUtils.isEmpty(company)) {
                hasCompany = false
                company = ""
            }
            if (TextUtils.isEmpty(position).not() && hasCompany) {
                company = "${company}·${position}"
            }
            // This reset keeps a recycled row from holding on to an old second intro line; only
            // the company-plus-signature case shows that line again.
            holder.setGone(R.id.tv_intro2, true)
            val personalSingature = item.personalizedSignature
            // With a company, the company goes on the first intro line and the signature moves to
            // the second. Without one, the signature takes the first line, or a fixed placeholder
            // text when the signature is empty too.
            if (hasCompany) {
                holder.setText(R.id.tv_intro, company)
                if (TextUtils.isEmpty(personalSingature)
                        .not()
                ) {
                    holder.setVisible(R.id.tv_intro2, true)
                    holder.setText(R.id.tv_intro2, personalSingature)
                } else {
                    holder.setGone(R.id.tv_intro2, true)
                }
            } else {
                if (TextUtils.isEmpty(personalSingature).not()) {
                    holder.setText(R.id.tv_intro, personalSingature)
                } else {
                    holder.setText(R.id.tv_intro, "Ta还没有简介")
                }
            }

            var lableList = item.lableList

            val zfl_has_label = holder.getView<ZFlowLayout>(R.id.zfl_has_label)
            // Old label views are removed before new ones are added, so a recycled row does not
            // pile up labels. Every label shares one layout params object with a 4dp left and top
            // margin.
            if (lableList.isNullOrEmpty().not()) {
                zfl_has_label.visibility = View.VISIBLE
                zfl_has_label.removeAllViews()
                var flp =
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    )
                val v = UIUtil.dp2px(context, 4)
                flp.setMargins(v, v, 0, 0)

                var i = 0
                lableList.forEach {
                    // at most five labels are shown
                    if (i >= 5) {
                        // This return exits convert itself, not just the lambda. Nothing follows
                        // the loop, so its only effect is to stop adding labels after the fifth.
                        return
                    }
                    val item = LayoutInflater.from(context)
                        .inflate(R.layout.listitem_search_label, null)
                    val name = item.findViewById<TextView>(R.id.tv_label)
                    name.text = MUtil.formatEmpty(it.name)
                    // Adding at childCount keeps the labels in list order.
                    zfl_has_label.addView(item, zfl_has_label.childCount, flp)
                    i++
                }
            } else {
                zfl_has_label.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.e("NearByPersonAdapter", "convert failed", e)
        }

    }
}
