/*
 * Binds review cards showing a nickname, signature, description, avatar resource and VIP badge. It
 * also sets per-row margins: the last card gets only an 8 dp right margin, and every other card
 * gets an 18 dp left margin.
 */
package com.belvatia.user.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R
import com.belvatia.user.model.VipEvaluateModel

class VipEvaluateAdapter : BaseQuickAdapter<VipEvaluateModel, BaseViewHolder>(R.layout.listitem_vip_evaluate) {

    override fun convert(holder: BaseViewHolder, item: VipEvaluateModel) {

        holder.setText(R.id.tv_nick_name, item.nickName)
        holder.setText(R.id.tv_sign, item.sign)
        holder.setText(R.id.tv_desc, item.desc)
        holder.setImageResource(R.id.civ_avatar, item.getAvatar())

        // Only the exact string "1" shows the badge. Any other value, including null, hides it
        // with gone, which frees its space.
        if ("1" == item.isVip) {
            holder.setVisible(R.id.iv_is_vip, true)
        } else {
            holder.setGone(R.id.iv_is_vip, true)
        }

        val position = holder.layoutPosition
        val cl_root = holder.getView<ConstraintLayout>(R.id.cl_root)
        // The cast assumes the row sits directly in a RecyclerView and throws otherwise.
        val params = cl_root.layoutParams as RecyclerView.LayoutParams
        // Which row counts as last depends on data.size at bind time.
        if (position == data.size - 1) {
            params.setMargins(0, 0, UIUtil.dp2px(context, 8), 0)
        } else {
            params.setMargins(UIUtil.dp2px(context, 18), 0, 0, 0)
        }
        // Assigning the params back makes the view lay out again with the new margins.
        cl_root.layoutParams = params
    }
}
