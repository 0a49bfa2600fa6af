/*
 * Left-hand label category list where the row at curPos is marked selected and every other row
 * unmarked; curPos starts at 0, and setCurPos moves it and rebinds every row.
 */
package com.belvatia.user.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.LabelDataModel
import com.belvatia.user.R

class LabelLeftListAdapter : BaseQuickAdapter<LabelDataModel.LabelItem, BaseViewHolder>(R.layout.listitem_left_item) {

    private var curPos = 0

    fun setCurPos(curPos: Int) {
        this.curPos = curPos
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: LabelDataModel.LabelItem) {

        val pos = holder.layoutPosition
        // The selected row shows v_check, blue text and an opaque white background; others hide
        // the check and turn transparent, so recycled rows lose the marker.
        if (curPos == pos) {
            holder.setVisible(R.id.v_check, true)
            holder.setTextColorRes(R.id.tv_label, R.color.font_blue427)
            holder.setBackgroundColor(R.id.cl_root, 0xFFFFFFFF.toInt())
        } else {
            holder.setGone(R.id.v_check, true)
            holder.setTextColorRes(R.id.tv_label, R.color.black_3b)
            holder.setBackgroundColor(R.id.cl_root, Color.TRANSPARENT)
        }

        holder.setText(R.id.tv_label, MUtil.formatEmpty(item.name))

    }
}
