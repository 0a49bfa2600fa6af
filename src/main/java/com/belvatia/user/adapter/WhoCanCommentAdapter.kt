/*
 * Lists WhoCanModel options with name, an optional description and a check mark on the single row
 * whose layout position equals curSelectPos. setCurSelectPos changes the mark and rebinds all
 * rows, and getModel reads back the chosen item.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.user.R
import com.belvatia.user.model.WhoCanModel

class WhoCanCommentAdapter(data:MutableList<WhoCanModel>):BaseQuickAdapter<WhoCanModel, BaseViewHolder>(R.layout.listitem_who_can_comment,data) {


    private var curSelectPos:Int = 0

    fun setCurSelectPos(curSelectPos:Int){
        this.curSelectPos = curSelectPos
        notifyDataSetChanged()
    }

    /**
     * Indexes data directly by curSelectPos, so the position must be within the list size.
     */
    fun getModel():WhoCanModel = data[curSelectPos]

    override fun convert(holder: BaseViewHolder, item: WhoCanModel) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_desc,item.desc)
        // An empty description hides its view entirely rather than leaving a blank line.
        holder.setGone(R.id.tv_desc, TextUtils.isEmpty(item.desc))
        holder.setVisible(R.id.iv_select, holder.layoutPosition == curSelectPos)
    }
}
