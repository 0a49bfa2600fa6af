/*
 * Binds each industry label in the grid to a cell. The cell shows the label's name and an icon
 * picked by the holder's layout position: positions 0 to 8 map to ico_i_1 to ico_i_9, and position
 * 9 maps to ico_i_more.
 */
package com.belvatia.belvatia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.belvatia.R
import com.belvatia.net.model.IndexIndustryLabelModel

class BusDistNineAdapter: BaseQuickAdapter<IndexIndustryLabelModel.LabelDta, BaseViewHolder>(R.layout.list_item_busdist) {


    override fun convert(holder: BaseViewHolder, item: IndexIndustryLabelModel.LabelDta) {
        holder.setText(R.id.tv_name,item.name)

        // The when has no else, so from position 10 on the icon is not set and the cell keeps
        // whatever image the recycled view or layout already had; for example, position 3 gets
        // ico_i_4.
        when(holder.layoutPosition){
            0 -> holder.setImageResource(R.id.iv_ico,R.mipmap.ico_i_1)
            1 -> holder.setImageResource(R.id.iv_ico,R.mipmap.ico_i_2)
            2 -> holder.setImageResource(R.id.iv_ico,R.mipmap.ico_i_3)
            3 -> holder.setImageResource(R.id.iv_ico,R.mipmap.ico_i_4)
            4 -> holder.setImageResource(R.id.iv_ico,R.mipmap.ico_i_5)
            5 -> holder.setImageResource(R.id.iv_ico,R.mipmap.ico_i_6)
            6 -> holder.setImageResource(R.id.iv_ico,R.mipmap.ico_i_7)
            7 -> holder.setImageResource(R.id.iv_ico,R.mipmap.ico_i_8)
            8 -> holder.setImageResource(R.id.iv_ico,R.mipmap.ico_i_9)
            9 -> holder.setImageResource(R.id.iv_ico,R.mipmap.ico_i_more)
        }

    }

}
