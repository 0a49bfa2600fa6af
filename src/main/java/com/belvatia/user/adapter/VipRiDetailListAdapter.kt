/*
 * Binds each VipRiModel to a listitem_vip_ri row, setting its name and icon and dimming every row
 * except the one at the selected position. The selection lives only in this adapter and changes
 * only through setCurSelectPos, which rebinds every row.
 */
package com.belvatia.user.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.user.R
import com.belvatia.user.model.VipRiModel

class VipRiDetailListAdapter : BaseQuickAdapter<VipRiModel, BaseViewHolder>(R.layout.listitem_vip_ri) {
    /**
     * Compared against each holder's layout position, not a data index; starts at 0, so the first
     * row shows as selected before any call.
     */
    private var curSelectPos:Int = 0

    /**
     * notifyDataSetChanged is needed so the previously highlighted row is rebound and dimmed as
     * well.
     */
    fun setCurSelectPos(curSelectPos:Int){
        this.curSelectPos = curSelectPos
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: VipRiModel) {
        holder.setText(R.id.tv_name, item.name)
        holder.setImageResource(R.id.iv_ico,item.ico!!)
        val icon: ImageView = holder.getView(R.id.iv_ico)
        val tvName: TextView = holder.getView(R.id.tv_name)
        // For example, with curSelectPos 2, row 2 is drawn at full opacity and every other row at
        // half.
        if (holder.layoutPosition == curSelectPos){
            icon.alpha = 1.0f
            tvName.alpha = 1.0f
        }else{
            icon.alpha = 0.5f
            tvName.alpha = 0.5f
        }
    }
}
