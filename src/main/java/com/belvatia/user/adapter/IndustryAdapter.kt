/*
 * Single-choice industry list that highlights the row whose layout position equals clickPos and
 * hands back that item on request; clickPos starts at 0, so the first row is highlighted before
 * any click.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.model.IndustrySelectModel
import com.belvatia.user.R

class IndustryAdapter : BaseQuickAdapter<IndustrySelectModel, BaseViewHolder>(R.layout.listitem_industry) {

    private var clickPos = 0

    fun setClickPos(clickPos: Int) {
        this.clickPos = clickPos
        // Every row is rebound so the old highlight clears and the new one is drawn.
        notifyDataSetChanged()
    }

    fun getClickItem(): IndustrySelectModel {
        // Callers must keep clickPos within the bounds of data, including when the list is empty.
        return data[clickPos]
    }

    override fun convert(holder: BaseViewHolder, item: IndustrySelectModel) {

        holder.setText(R.id.tv_item, item.name)
        if (clickPos == holder.layoutPosition) holder.setTextColorRes(R.id.tv_item, R.color.blue477)
        else holder.setTextColorRes(R.id.tv_item, R.color.black_333)

    }
}
