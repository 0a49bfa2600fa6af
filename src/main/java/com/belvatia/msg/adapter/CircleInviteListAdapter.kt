/*
 * Binds circle invitations to rows that show the other user's avatar, nickname or remark, a
 * message line, a status and a time. The pair of type and status chooses the text. Type "1" is an
 * invitation this user received and type "0" is one they sent. Status "0", "1" and "2" mean
 * pending, accepted and refused. Only a received invitation that is still pending shows the refuse
 * and agree buttons.
 */
package com.belvatia.msg.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.msg.R
import com.belvatia.net.model.CircleInviteListModel

class CircleInviteListAdapter : BaseQuickAdapter<CircleInviteListModel.CircleModel, BaseViewHolder>(R.layout.listitem_notify_circle) {
    override fun convert(holder: BaseViewHolder, item: CircleInviteListModel.CircleModel) {
        //头像
        val civAvatar = holder.getView<ImageView>(R.id.civ_avatar)
        GlideUtil.displayAvatarImg(context, civAvatar, NetConfig.getImgUrl(item.faceImg), 0, item.gender)
        //昵称或备注
        holder.setText(R.id.tv_nick_name, MUtil.formatNickName(item.nickName, item.remark))
        // Both buttons are hidden first because rows are recycled; only the branch for a received,
        // pending invitation turns them back on.
        holder.setGone(R.id.tv_refuse, true)
        holder.setGone(R.id.tv_agree, true)
        //type：0：邀请他人 1：收到邀请
        var content = ""
        if ("1" == item.type) {
            when (item.status) {
                "0" -> {//待确认
                    // The state label is hidden so the two buttons take its place.
                    holder.setGone(R.id.tv_state, true)
                    holder.setVisible(R.id.tv_refuse, true)
                    holder.setVisible(R.id.tv_agree, true)
                    content = "邀请您加入Ta的圈子"
                }
                "1" -> {//同意
                    holder.setVisible(R.id.tv_state, true)
                    holder.setText(R.id.tv_state, "已同意")
                    content = "同意加入Ta的圈子"
                }
                "2" -> {//拒绝
                    holder.setVisible(R.id.tv_state, true)
                    holder.setText(R.id.tv_state, "已拒绝")
                    content = "拒绝加入Ta的圈子"
                }
            }

        } else if ("0" == item.type) {
            when (item.status) {
                "0" -> {//待确认
                    holder.setVisible(R.id.tv_state, true)
                    holder.setText(R.id.tv_state, "邀请中")
                    content = "邀请Ta加入我的圈子"
                }
                "1" -> {//被确认
                    holder.setVisible(R.id.tv_state, true)
                    holder.setText(R.id.tv_state, "已同意")
                    content = "Ta同意加入您的圈子"
                }
                "2" -> {//拒绝
                    holder.setVisible(R.id.tv_state, true)
                    holder.setText(R.id.tv_state, "已拒绝")
                    content = "Ta拒绝加入您的圈子"
                }
            }
        }
        //请求内容
        holder.setText(R.id.tv_content, MUtil.formatEmpty(content))

        // A null or empty createTime hides the time view; otherwise the view is shown again,
        // because an earlier bind of the same holder may have hidden it.
        if (TextUtils.isEmpty(item.createTime)) {
            holder.setGone(R.id.tv_time, true)
        } else {
            holder.setVisible(R.id.tv_time, true)
        }
        //请求时间
        holder.setText(R.id.tv_time, MUtil.formatEmpty(item.createTime))

    }
}
