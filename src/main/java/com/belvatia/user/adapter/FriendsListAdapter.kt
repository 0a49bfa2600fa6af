/*
 * Lists contacts with avatar, nickname, signature and an invite button. The button's text,
 * background and text colour all follow whether the contact is already invited.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.ContactModel
import com.belvatia.user.R

class FriendsListAdapter : BaseQuickAdapter<ContactModel.Data, BaseViewHolder>(R.layout.listitem_circle_my_firends) {
    override fun convert(holder: BaseViewHolder, item: ContactModel.Data) {
        val imageView = holder.getView<ImageView>(R.id.civ_avatar)
        // An empty gender is written back into the item as "0" before the avatar loads, so the
        // model itself changes and later binds read "0".
        if (TextUtils.isEmpty(item.gender)) {
            item.gender = "0"
        }
        GlideUtil.displayAvatarImg(context, imageView, NetConfig.getImgUrl(item.faceImg), 10, item.gender)
        holder.setText(R.id.tv_nick_name, MUtil.formatEmpty(item.nickName))
        holder.setText(R.id.tv_intro, MUtil.formatSign(item.personalizedSignature))
        //是否邀请了
        holder.setText(R.id.tv_invite_state, if ("1" == item.isInvite) context.resources.getString(R.string.text_had_invite) else context.resources.getString(R.string.text_invite))
        if ("1" == item.isInvite) {
            holder.setBackgroundResource(R.id.tv_invite_state, R.drawable.bg_had_invite)
            holder.setTextColor(R.id.tv_invite_state, context.resources.getColor(R.color.g999))
        } else {
            holder.setBackgroundResource(R.id.tv_invite_state, R.drawable.selector_btn_bg)
            holder.setTextColor(R.id.tv_invite_state, context.resources.getColor(R.color.white))
        }
    }
}
