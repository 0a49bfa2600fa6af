/*
 * Shows subscription price options with one selected at a time. curSelectPos starts at 0.
 * setSelectPos changes it and redraws every row. convert gives the row whose layout position
 * matches it a selection border, a white background and a gold price. Every other row gets no
 * border, a light background and a dark price.
 */
package com.belvatia.user.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.VipPriceModel
import com.belvatia.user.R

class VipPriceListAdapter : BaseQuickAdapter<VipPriceModel, BaseViewHolder>(R.layout.listitem_vip_price) {

    /**
     * Index into data. It is not checked against the list size.
     */
    private var curSelectPos: Int = 0

    fun setSelectPos(pos: Int) {
        curSelectPos = pos
        notifyDataSetChanged()
    }

    /**
     * This indexes data directly, so it throws if the list is empty or curSelectPos is out of
     * range.
     */
    fun getCurItem(): VipPriceModel {
        return data[curSelectPos]
    }

    override fun convert(holder: BaseViewHolder, item: VipPriceModel) {

        // useTime is shown in months; for example, 3 becomes "3个月".
        holder.setText(R.id.tv_duration, "${item.useTime}个月")
        holder.setText(R.id.tv_price, "¥" + MUtil.formatMoneyZero(item.price))
        holder.setText(R.id.tv_src_price, "¥" + MUtil.formatMoneyZero(item.originalPrice))
        // The per-day figure comes from MUtil.calcVipDay, given the price and useTime, and is
        // wrapped as "仅…元/天".
        holder.setText(R.id.tv_day_price, "仅" + MUtil.calcVipDay(item.price, item.useTime) + "元/天")

        // 原价加删除线
        holder.getView<TextView>(R.id.tv_src_price).paint.flags =
            holder.getView<TextView>(R.id.tv_src_price).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        if (holder.layoutPosition == curSelectPos) {
            holder.setBackgroundResource(R.id.cl_border, R.drawable.bg_vip_price_select)
            holder.setBackgroundResource(R.id.cl_bg, R.drawable.corners_white_10)
            holder.setTextColor(R.id.tv_price, context.resources.getColor(R.color.f6b632))
        } else {
            // A resource id of 0 clears the background, so a recycled row loses any earlier
            // selection border.
            holder.setBackgroundResource(R.id.cl_border, 0)
            holder.setBackgroundResource(R.id.cl_bg, R.drawable.bg_f9_radius10)
            holder.setTextColor(R.id.tv_price, context.resources.getColor(R.color.black_333))
        }
    }
}
