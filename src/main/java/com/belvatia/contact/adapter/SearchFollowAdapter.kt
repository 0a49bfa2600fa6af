/*
 * Binds each suggested person to a list row showing avatar, nickname, gender badge, age, distance
 * and signature. The signed-in card id is read once, in the constructor. convert uses it to hide
 * the follow button on the user's own row. Every other row shows either the follow style or the
 * followed style, chosen from isConcern.
 */
package com.belvatia.contact.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.contact.R
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.view.CircleBorderImageView
import com.belvatia.net.model.MayBeListModel

/**
 * 添加关注
 * */
class SearchFollowAdapter() :
    BaseQuickAdapter<MayBeListModel.Data, BaseViewHolder>(R.layout.listitem_search) {

    private var myCardId = ""

    init {
        // Read once when the adapter is built; getCardId()!! throws here if no card id is stored.
        myCardId = MMKVUtil.getCardId()!!
    }

    override fun convert(holder: BaseViewHolder, item: MayBeListModel.Data) {
        try {
            val avatarView = holder.getView<CircleBorderImageView>(R.id.civ_avatar)
            val followStateView = holder.getView<TextView>(R.id.tv_follow_state)

            // The default is written back into the item, so it persists on later binds; "0" later
            // selects the female badge, because only "1" selects male.
            if (TextUtils.isEmpty(item.gender)) {
                item.gender = "0"
            }
            GlideUtil.displayAvatarImg(
                context,
                avatarView as ImageView,
                NetConfig.getImgUrl(item.faceImg),
                0,
                item.gender
            )

            // The user's own row hides the button entirely, so it can never be followed or
            // clicked.
            if (item.cardId == myCardId) {
                followStateView.setVisibility(View.GONE)
            } else {
                followStateView.setVisibility(View.VISIBLE)
                // Only "0" shows the white follow button; any other value, such as "1" or null,
                // shows the gray followed style.
                if ("0" == item.isConcern) {
                    followStateView.setText("关注")
                    followStateView.setTextColor(context.getResources().getColor(R.color.white))
                    followStateView.setBackgroundResource(R.drawable.btn_state_bg_show)
                } else {
                    followStateView.setText("已关注")
                    followStateView.setTextColor(context.getResources().getColor(R.color.g999))
                    followStateView.setBackgroundResource(R.drawable.btn_state_bg_show_gray)
                }
            }

            holder.setText(R.id.tv_nick_name, MUtil.formatNickName(item.nickName, item.remark))

            val sexLayout = holder.getView<LinearLayout>(R.id.ll_sex_age)
            val sexIcon = holder.getView<ImageView>(R.id.iv_sex_ico)
            // Any gender other than "1", including the defaulted "0", gets the female background
            // and icon.
            if ("1" == item.gender) {
                sexLayout.setBackgroundResource(R.drawable.bg_sex_male)
                sexIcon.setImageResource(R.mipmap.ico_sex_male_white)
            } else {
                sexLayout.setBackgroundResource(R.drawable.bg_sex_female)
                sexIcon.setImageResource(R.mipmap.ico_sex_female_white)
            }
            holder.setText(R.id.tv_age, item.age)

            holder.setText(R.id.tv_distance, item.distance)
            val signature = item.personalizedSignature
            // A null or empty signature falls back to the text_no_sign string, so the field is
            // never left blank.
            if (!TextUtils.isEmpty(signature)) {
                holder.setText(R.id.tv_intro, signature)
            } else {
                holder.setText(
                    R.id.tv_intro,
                    context.getResources().getString(R.string.text_no_sign)
                )
            }
        } catch (e: Exception) {
        }

    }

}
