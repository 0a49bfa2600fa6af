/*
 * Binds each VipRiModel to a listitem_vip_ri row with only its name and icon resource and no
 * selection state, so item.ico must be non-null.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.user.R
import com.belvatia.user.model.VipRiModel

class VipRiListAdapter : BaseQuickAdapter<VipRiModel, BaseViewHolder>(R.layout.listitem_vip_ri) {
    override fun convert(holder: BaseViewHolder, item: VipRiModel) {
        holder.setText(R.id.tv_name, item.name)
        holder.setImageResource(R.id.iv_ico,item.ico!!)
    }
}
