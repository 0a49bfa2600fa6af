/*
 * Shows payment options as a single-choice list. curSelectPos marks the chosen row; selectPos and
 * setSelectPos both change it and redraw all rows, while curItem and getCurItem return the chosen
 * model. Each row shows a name and icon, an extra intro icon only for the option with id 0, and a
 * checked or unchecked image by position.
 */
package com.belvatia.module_base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.R
import com.belvatia.module_base.model.PaySelectModel

class PaySelectAdapter : BaseQuickAdapter<PaySelectModel, BaseViewHolder>(R.layout.pop_listitem_pay_style) {

    private var curSelectPos = 0
    var selectPos: Int @JvmName("selectPosValue") get() = curSelectPos; @JvmName("selectPosValue") set(pos) = setSelectPos(pos)
    val curItem: PaySelectModel @JvmName("curItemValue") get() = getCurItem()

    fun setSelectPos(pos: Int) {
        curSelectPos = pos
        notifyDataSetChanged()
    }

    fun getCurItem(): PaySelectModel {
        // Throws if curSelectPos is outside the current data, for example 0 on an empty list.
        return data.get(curSelectPos)
    }

    override fun convert(holder: BaseViewHolder, item: PaySelectModel) {
        holder.setText(R.id.tv_pay_name, item.name)
        holder.setImageResource(R.id.iv_ico, item.ico)

        if (item.id == 0) {
            holder.setVisible(R.id.iv_ico_intro, true)
        } else {
            holder.setGone(R.id.iv_ico_intro, true)
        }

        if (holder.layoutPosition == curSelectPos) {
            holder.setImageResource(R.id.iv_check, R.drawable.ico_pay_check)
        } else {
            holder.setImageResource(R.id.iv_check, R.drawable.ico_pay_uncheck)
        }
    }
}
