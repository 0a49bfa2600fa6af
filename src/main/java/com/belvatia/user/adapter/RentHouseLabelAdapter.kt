/*
 * A multi-select label list. checkLabels holds the selected models; selectLabel toggles one label
 * and redraws the whole list. convert styles each row as selected (blue, bold, select background)
 * or normal, using queryIsCheck.
 */
package com.belvatia.user.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.model.HouseSelectDataModel
import com.belvatia.user.R

class RentHouseLabelAdapter : BaseQuickAdapter<HouseSelectDataModel, BaseViewHolder>(R.layout.listitem_rent_house_label) {
    /**
     * Only setSelectLabel can replace this list. It stores the caller's list itself, not a copy,
     * so later changes the caller makes to that list appear on the next redraw.
     */
    var checkLabels = mutableListOf<HouseSelectDataModel>()
        private set

    fun selectLabel(label: HouseSelectDataModel) {
        // contains and remove compare with equals, while queryIsCheck compares id. Toggling and
        // display agree only when equals matches on id.
        if (!checkLabels.contains(label)) {
            checkLabels.add(label)
        } else {
            checkLabels.remove(label)
        }
        notifyDataSetChanged()
    }

    fun setSelectLabel(checkLabels: ArrayList<HouseSelectDataModel>) {
        this.checkLabels = checkLabels
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: HouseSelectDataModel) {
        holder.setText(R.id.tv_text, item.text)
        val tvText = holder.getView<TextView>(R.id.tv_text)

        val isCheck = queryIsCheck(item)
        if (isCheck) {
            holder.setTextColorRes(R.id.tv_text,R.color.blue_90d1dd)
            holder.setBackgroundResource(R.id.tv_text,R.drawable.bg_rent_house_select)
            tvText.typeface = Typeface.DEFAULT_BOLD

        } else {
            holder.setTextColorRes(R.id.tv_text,R.color.g666)
            tvText.typeface = Typeface.DEFAULT
            holder.setBackgroundResource(R.id.tv_text,R.drawable.bg_rent_house_normal)
        }
    }

    /**
     * A linear scan that returns true on the first matching id. With an empty selection it returns
     * false, so every row is drawn unselected.
     */
    fun queryIsCheck(item: HouseSelectDataModel): Boolean {
        for (model in checkLabels) {
            if (model.id == item.id) {
                return true
            }
        }
        return false
    }
}
