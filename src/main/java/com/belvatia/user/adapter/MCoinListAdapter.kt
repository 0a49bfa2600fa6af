/*
 * Lists coin packages with a quantity and a price in 元, highlighting one row by index.
 * setSelectPos stores the index and redraws every row; curItem reads the package at that index.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.MCoinListModel
import com.belvatia.user.R

/**
 * M币列表
 */
class MCoinListAdapter : BaseQuickAdapter<MCoinListModel.MCoinModel, BaseViewHolder>(
    R.layout.listitem_m_coin) {
    /**
     * Starts at 0, so the first package is selected until setSelectPos is called.
     */
    private var curSelectPos = 0

    fun setSelectPos(pos: Int) {
        curSelectPos = pos
        notifyDataSetChanged()
    }

    /**
     * Null only for an empty list; otherwise curSelectPos must be below data.size, or the indexing
     * throws.
     */
    val curItem: MCoinListModel.MCoinModel? get() {
        if (data.size < 1) {
            return null
        }
        return data[curSelectPos]
    }

    override fun convert(helper: BaseViewHolder, item: MCoinListModel.MCoinModel) {
        helper.setText(R.id.tv_m_coin, MUtil.formatEmpty(item.qty))
        var price = "${item.price}元"
        helper.setText(R.id.tv_price, price)
        if (helper.layoutPosition == curSelectPos) {
            helper.setBackgroundResource(R.id.cl_border, R.drawable.bg_vip_price_select)
            helper.setBackgroundResource(R.id.cl_bg, R.drawable.corners_white_10)
        } else {
            // Resource 0 removes the selection border from a row that was highlighted before.
            helper.setBackgroundResource(R.id.cl_border, 0)
            helper.setBackgroundResource(R.id.cl_bg, R.drawable.bg_f9_radius10)
        }
    }
}
