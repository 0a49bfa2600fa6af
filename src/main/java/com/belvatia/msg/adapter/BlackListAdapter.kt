/*
 * Binds each blocked user in UserInfoModel.Data to one blacklist row: an avatar loaded by
 * GlideUtil from the URL that NetConfig builds out of faceImg, the nickname passed through
 * MUtil.formatEmpty, and the time the user was blocked.
 */
package com.belvatia.msg.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.msg.R
import com.belvatia.net.model.UserInfoModel

class BlackListAdapter : BaseQuickAdapter<UserInfoModel.Data, BaseViewHolder>(R.layout.listitem_black_list) {
    override fun convert(holder: BaseViewHolder, item: UserInfoModel.Data) {

        //头像
        val civAvatar = holder.getView<ImageView>(R.id.civ_avatar)
        GlideUtil.displayAvatarImg(context, civAvatar, NetConfig.getImgUrl(item.faceImg), 10, item.gender)
        //昵称
        holder.setText(R.id.tv_nick_name, MUtil.formatEmpty(item.nickName))

        // The label is joined to dateTime as it stands, unlike the nickname, which goes through
        // MUtil.formatEmpty first.
        holder.setText(R.id.tv_black_time, "拉黑时间：" + item.dateTime)

    }
}
