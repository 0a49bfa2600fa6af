/*
 * Lists notification type titles and marks one row as selected. curSelectPos is a data index, so
 * header rows are subtracted before comparing. setCurSelectPos redraws every row, and getTitle
 * returns the selected string.
 */
package com.belvatia.msg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.msg.R

class SelectNotifyTypeAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.listitem_notify_title, data) {
    private var curSelectPos = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_notify_item, item)
        holder.itemView.isSelected = holder.layoutPosition - headerLayoutCount == curSelectPos
    }

    fun setCurSelectPos(pos: Int) {
        curSelectPos = pos
        notifyDataSetChanged()
    }

    fun getTitle(): String {
        return data[curSelectPos]
    }
}
