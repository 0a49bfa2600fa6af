/*
 * Binds each user record from MayBeListModel to a row showing the avatar, a VIP marker, the
 * nickname, the distance and the signature. MUtil.convertIsVip on memberLevelId is called twice
 * and decides both the avatar border width and the VIP icon. An empty catch swallows any exception
 * from the binding, so a failing row stays partly filled.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.view.CircleBorderImageView
import com.belvatia.net.model.MayBeListModel
import com.belvatia.user.R

class HomeTownUserAdapter : BaseQuickAdapter<MayBeListModel.Data, BaseViewHolder>(R.layout.listitem_home_town_user) {

    override fun convert(holder: BaseViewHolder, item: MayBeListModel.Data) {
        try {

            // 头像
            GlideUtil.displayAvatarImg(context,
                holder.getView<CircleBorderImageView>(R.id.civ_avatar),
                NetConfig.getImgUrl(item.faceImg),
                0,
                item.gender
            )

            // VIP users get a 1dp border converted to pixels; everyone else gets 0, which also
            // resets a border left on a recycled row.
            holder.getView<CircleBorderImageView>(R.id.civ_avatar).setBorderWidth(
                if (MUtil.convertIsVip(item.memberLevelId))
                    UIUtil.dp2px(context, 1)
                else 0
            )

            holder.setText(
                R.id.tv_nick_name,
                MUtil.formatNickName(item.nickName, item.remark)
            )

            // vip 标志
            if (MUtil.convertIsVip(item.memberLevelId)) {
                holder.setVisible(R.id.iv_is_vip, true)
            } else {
                // The VIP icon is hidden explicitly for non-VIP rows because a recycled view may
                // still show a previous VIP's icon.
                holder.setGone(R.id.iv_is_vip, true)
            }

            holder.setText(
                R.id.tv_distance,
                item.distance
            )
            // 签名
            val sign = item.personalizedSignature
            if (!TextUtils.isEmpty(sign)) {
                holder.setText(
                    R.id.tv_intro,
                    sign
                )
            } else {
                holder.setText(
                    R.id.tv_intro,
                    context.resources.getString(R.string.text_no_sign)
                )
            }

        } catch (e: Exception) {
        }
    }
}
