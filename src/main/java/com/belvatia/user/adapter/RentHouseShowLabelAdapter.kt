/*
 * Binds label rows that show each item's text and mark it as held or not, depending on whether its
 * id is in the list passed to setHasLabel. That call replaces the list and redraws every row.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.model.HouseSelectDataModel
import com.belvatia.user.R

/**
 * 租房页面展示我的标签
 */
class RentHouseShowLabelAdapter : BaseQuickAdapter<HouseSelectDataModel, BaseViewHolder>(R.layout.listitem_rent_house_show_label) {

    private var checkLabels: List<String> = ArrayList()

    fun setHasLabel(checkLabels: List<String>) {
        this.checkLabels = checkLabels
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: HouseSelectDataModel) {

        holder.setText(R.id.tv_text, item.text)

        // The match is exact string equality on id. With an empty list, every row gets the grey
        // text and the del icon.
        if (checkLabels.contains(item.id)) {
            holder.setTextColorRes(R.id.tv_text, R.color.black_333)
            holder.setImageResource(R.id.iv_ico, R.mipmap.ico_label_has)
        } else {
            holder.setTextColorRes(R.id.tv_text, R.color.g666)
            holder.setImageResource(R.id.iv_ico, R.mipmap.ico_label_del)
        }
    }
}
