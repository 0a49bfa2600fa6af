/*
 * Binds each circle member entry into a list row: an avatar chosen with the gender, a formatted
 * nickname, a location line built from hometown and distance, and an enrollment-year intro. Every
 * field except distance and enrollment year is read from the item's nested cardInfo, and any
 * exception during binding leaves the row blank instead of propagating.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.view.CircleBorderImageView
import com.belvatia.net.model.CircleUserListModel
import com.belvatia.user.R

class CircleUserAdapter : BaseQuickAdapter<CircleUserListModel.CircleData, BaseViewHolder>(R.layout.listitem_circle_user) {
    override fun convert(holder: BaseViewHolder, item: CircleUserListModel.CircleData) {
        // A null cardInfo makes the !! below throw, and the catch swallows it. Binding stops
        // there, and the catch clears the row's views so no earlier content remains.
        try {
            val cardInfo = item.cardInfo
            val civAvatar = holder.getView<CircleBorderImageView>(R.id.civ_avatar)
            GlideUtil.displayAvatarImg(context, civAvatar as ImageView, NetConfig.getImgUrl(cardInfo!!.faceImg), 0, cardInfo.gender)
            holder.setText(R.id.tv_nick_name, MUtil.formatNickName(cardInfo.nickName, cardInfo.remark))
            val hometown = cardInfo.hometown
            // Three cases pick the location text. Hometown "X" with distance "2km" gives 来自 plus
            // the formatted X plus " · 2km". Hometown alone drops the distance. With no hometown,
            // only the formatted distance shows, without the 来自 prefix.
            if (!TextUtils.isEmpty(hometown) && !TextUtils.isEmpty(item.distance)) {
                holder.setText(R.id.tv_distance, "来自" + MUtil.formatAddress(hometown) + " · " + item.distance)
            } else if (!TextUtils.isEmpty(hometown)) {
                holder.setText(R.id.tv_distance, "来自" + MUtil.formatAddress(hometown))
            } else {
                holder.setText(R.id.tv_distance, MUtil.formatEmpty(item.distance))
            }
            // The 级 suffix is appended even when enrollmentYear is empty, so the text then depends
            // on what formatEmpty returns.
            holder.setText(R.id.tv_intro, MUtil.formatEmpty(item.enrollmentYear) + "级")
        } catch (e: Exception) {
            holder.setImageDrawable(R.id.civ_avatar, null)
            holder.setText(R.id.tv_nick_name, "")
            holder.setText(R.id.tv_distance, "")
            holder.setText(R.id.tv_intro, "")
        }
    }

}
