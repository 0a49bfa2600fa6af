/*
 * Binds each circle-member record to a list row: the avatar is loaded through GlideUtil with the
 * gender passed along, the nickname is combined with the remark by MUtil.formatNickName, and
 * location and signature lines follow. The whole binding runs inside one try block whose catch is
 * empty, so an exception thrown midway leaves the row with whatever was already set on it.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.view.CircleBorderImageView
import com.belvatia.net.model.CircleUserListModel
import com.belvatia.user.R

class HTCircleUserAdapter : BaseQuickAdapter<CircleUserListModel.CircleData, BaseViewHolder>(R.layout.listitem_circle_user) {

    override fun convert(holder: BaseViewHolder, item: CircleUserListModel.CircleData) {
        try {

            // 头像
            GlideUtil.displayAvatarImg(context,
                holder.getView<CircleBorderImageView>(R.id.civ_avatar),
                NetConfig.getImgUrl(item.faceImg),
                0,
                item.gender
            )

            holder.setText(
                R.id.tv_nick_name,
                MUtil.formatNickName(item.nickName, item.remark)
            )

            // 地址
            val hometown = item.hometown
            // distance
            if (!TextUtils.isEmpty(hometown) && !TextUtils.isEmpty(item.distance)) {
                // Taken when hometown and distance are both non-empty, e.g. a hometown and "2km"
                // give "来自", the formatted hometown, " · " and "2km".
                holder.setText(
                    R.id.tv_distance,
                    "来自" + MUtil.formatAddress(hometown) + " · " + item.distance
                )
            } else if (!TextUtils.isEmpty(hometown)) {
                holder.setText(
                    R.id.tv_distance,
                    "来自" + MUtil.formatAddress(hometown)
                )
            } else {
                // Reached when hometown is empty, so no "来自" prefix is shown and the distance
                // alone goes through MUtil.formatEmpty.
                holder.setText(
                    R.id.tv_distance,
                    MUtil.formatEmpty(item.distance)
                )
            }


            // 签名
            val sign = item.personalizedSignature
            if (!TextUtils.isEmpty(sign)) {
                holder.setText(
                    R.id.tv_intro,
                    sign
                )
            } else {
                // An empty or null signature falls back to the text_no_sign string resource rather
                // than leaving the field blank.
                holder.setText(
                    R.id.tv_intro,
                    context.resources.getString(R.string.text_no_sign)
                )
            }

        } catch (e: Exception) {
        }
    }
}
