/*
 * Binds members of a circle to rows: the avatar through GlideUtil with the gender passed, the
 * nickname combined with the remark by MUtil.formatNickName, and the signature through
 * MUtil.formatSign. Unlike HTCircleUserAdapter, the empty-signature case is left to MUtil rather
 * than a string resource.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.CircleFriendsListModel
import com.belvatia.user.R

class JoinCircleListAdapter : BaseQuickAdapter<CircleFriendsListModel.CircleModel, BaseViewHolder>(R.layout.listitem_join_circle) {

    override fun convert(holder: BaseViewHolder, item: CircleFriendsListModel.CircleModel) {
        GlideUtil.displayAvatarImg(
            context,
            holder.getView(R.id.civ_avatar),
            NetConfig.getImgUrl(item.faceImg),
            0,
            item.gender
        )
        holder.setText(R.id.tv_nick_name, MUtil.formatNickName(item.nickName, item.remark))


        holder.setText(R.id.tv_intro, MUtil.formatSign(item.personalizedSignature))

    }
}
