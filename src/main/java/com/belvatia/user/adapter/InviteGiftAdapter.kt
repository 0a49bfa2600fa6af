/*
 * Shows invite reward entries, each row taking an icon resource id, a title and a description
 * straight from the item without formatting.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.user.R
import com.belvatia.user.model.PbGiftInviteModel

class InviteGiftAdapter : BaseQuickAdapter<PbGiftInviteModel, BaseViewHolder>(R.layout.listitem_invite_pb_gift) {

    override fun convert(holder: BaseViewHolder, item: PbGiftInviteModel) {
        holder.setImageResource(R.id.iv_ico, item.ico)
        holder.setText(R.id.tv_gift_title, item.title)
        holder.setText(R.id.tv_gift_desc, item.desc)
    }
}
