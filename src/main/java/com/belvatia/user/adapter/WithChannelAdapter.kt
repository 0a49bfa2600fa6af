/*
 * Binds each WithChannelDataModel to a row with its icon resource, its name and a bound or unbound
 * status text chosen from isBind; item.ico must be non-null.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.user.R
import com.belvatia.user.model.WithChannelDataModel

class WithChannelAdapter : BaseQuickAdapter<WithChannelDataModel, BaseViewHolder>(R.layout.listitem_with_to_channel) {

    override fun convert(holder: BaseViewHolder, item: WithChannelDataModel) {
        holder.setImageResource(R.id.iv_ico,item.ico!!)
        holder.setText(R.id.iv_name,item.name)
        // The text is the first fixed string when isBind is true and the second otherwise.
        holder.setText(R.id.iv_is_bind,if (item.isBind)"已绑定" else "未绑定")
    }

}
