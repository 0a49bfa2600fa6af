/*
 * Renders invite progress where a row's meaning comes from its position, not its data: positions 0
 * to 3 are the first to fourth invited friend with 30, 60, 90 and 180 days, and position 4 is the
 * five-friend total with its own title and the iv_xsq banner. The item supplies only the avatar,
 * gender and status; a non-empty status shows the iv_yff mark.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.net.model.InviteUserListModel
import com.belvatia.user.R

class InviteListAdapter : BaseQuickAdapter<InviteUserListModel.Data, BaseViewHolder>(R.layout.listitem_invite_list) {

    override fun convert(holder: BaseViewHolder, item: InviteUserListModel.Data) {

        val pos = holder.layoutPosition
        // 邀请好友推荐栏
        if (pos == 4) holder.setVisible(R.id.iv_xsq, true)
        else holder.setGone(R.id.iv_xsq, true)

        // 头像
        val imageView = holder.getView<ImageView>(R.id.civ_avatar)

        val faceImg = item.faceImg
        if (!TextUtils.isEmpty(faceImg)) {
            GlideUtil.displayAvatarImg(
                context,
                imageView,
                NetConfig.getImgUrl(faceImg),
                0,
                item.gender
            )
        } else {
            // Without a face image the placeholder is set directly, skipping GlideUtil.
            imageView.setImageResource(R.mipmap.ico_loading)
        }

        // Both VIP labels are made visible first so a recycled row that was once at position 4,
        // which hides them, shows them again.
        holder.setVisible(R.id.tv_invite_bottom_vip, true)
        holder.setVisible(R.id.tv_invite_bottom_vip2, true)


        // Positions past 4 match no branch and keep whatever count and day text the view already
        // had.
        when (pos) {
            0 -> {
                holder.setText(R.id.tv_invite_count, "邀请首位好友")
                holder.setText(R.id.tv_invite_bottom_vip_day, "30天")
            }
            1 -> {
                holder.setText(R.id.tv_invite_count, "第2位好友")
                holder.setText(R.id.tv_invite_bottom_vip_day, "60天")
            }
            2 -> {
                holder.setText(R.id.tv_invite_count, "第3位好友")
                holder.setText(R.id.tv_invite_bottom_vip_day, "90天")
            }
            3 -> {
                holder.setText(R.id.tv_invite_count, "第4位好友")
                holder.setText(R.id.tv_invite_bottom_vip_day, "180天")
            }
            4 -> {
                holder.setGone(R.id.tv_invite_bottom_vip, true)
                holder.setGone(R.id.tv_invite_bottom_vip2, true)
                holder.setText(R.id.tv_invite_count, "累计5位好友")
                holder.setText(R.id.tv_invite_bottom_vip_day, "官方合伙人")

            }

        }

        // 显示已发放标志
        if (!TextUtils.isEmpty(item.status)) {
            holder.setVisible(R.id.iv_yff, true)
        } else {
            holder.setGone(R.id.iv_yff, true)
        }


    }
}
