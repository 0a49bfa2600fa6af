/*
 * Lists WhoCanModel options and marks the chosen one by its numeric id rather than by row
 * position. The id is held as a string, set through setSelectId, and both binding and getModel
 * convert it to an Int before comparing it with item.id.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.user.R
import com.belvatia.user.model.WhoCanModel

class WhoCanLookAdapter(data:MutableList<WhoCanModel>):BaseQuickAdapter<WhoCanModel, BaseViewHolder>(R.layout.listitem_who_can_look,data) {

    private var curSelectPos:Int = 0
    /**
     * Starts as "0", so before any call the row whose id is 0, if one exists, is marked.
     */
    private var selectId = "0"

    fun setCurSelectPos(curSelectPos: Int) {
        this.curSelectPos = curSelectPos
        notifyDataSetChanged()
    }

    /**
     * An empty id is ignored and the previous selection and rows stay unchanged.
     */
    fun setSelectId(selectId: String) {
        if (!TextUtils.isEmpty(selectId)) {
            this.selectId = selectId
            notifyDataSetChanged()
        }
    }

    /**
     * Linear scan that returns the first item whose id matches, or null when no item has that id.
     */
    fun getModel(): WhoCanModel? {
        for (index in data.withIndex()) {
            if (!TextUtils.isEmpty(selectId)
                && index.value.id == selectId.toInt()
            ) return data[index.index]
        }
        return null
    }

    override fun convert(holder: BaseViewHolder, item: WhoCanModel) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_desc,item.desc)
        holder.setGone(R.id.tv_desc, TextUtils.isEmpty(item.desc))
        // Every row with a matching id is marked, so duplicate ids would all show the check.
        holder.setVisible(R.id.iv_select, selectId.toInt() == item.id)
    }
}
