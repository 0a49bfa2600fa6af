/*
 * Binds invite records with state text, avatar, nickname and creation date. createTime is parsed
 * by DateUtil.stringToDate and reformatted by MUtil.formatTime as "yyyy-MM-dd", so only the day is
 * shown.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.DateUtil
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.InviteUserListModel
import com.belvatia.user.R

class InviteRecordListAdapter : BaseQuickAdapter<InviteUserListModel.Data, BaseViewHolder>(R.layout.listitem_invite_record_list) {

    override fun convert(holder: BaseViewHolder, item: InviteUserListModel.Data) {

        holder.setText(R.id.tv_gift, item.stateText)

        // 头像
        val faceImg = item.faceImg
        // Unlike InviteListAdapter, the avatar is requested even when faceImg is empty, leaving
        // that case to NetConfig.getImgUrl and GlideUtil.
        GlideUtil.displayAvatarImg(
            context,
            holder.getView(R.id.civ_avatar),
            NetConfig.getImgUrl(faceImg),
            0,
            item.gender
        )

        holder.setText(R.id.tv_nick_name, MUtil.formatEmpty(item.nickName))

        // 时间戳
        val date = DateUtil.stringToDate(item.createTime)
        holder.setText(R.id.tv_time, MUtil.formatTime(date, "yyyy-MM-dd"))

    }
}
