/*
 * Lists feedback questions in browse mode or select mode. In select mode the row at curSelectPos
 * gets the checked icon. Changing mode or selection redraws every row through
 * notifyDataSetChanged. question and curType report the current selection as its text and as a
 * one-based number string.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.user.R

class FeedbackAskListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.listitem_feedback_ask) {
    //0.浏览模式 1.选择模式
    private var type = 0

    private var curSelectPos = 0
    /**
     * This needs at least one item, because data.get(curSelectPos) throws on an empty list, and
     * curSelectPos starts at 0.
     */
    val question: String get() {
        return data.get(curSelectPos)
    }

    val curType: String get() {
        return "" + (curSelectPos + 1);
    }

    fun setType(type: Int) {
        this.type = type
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_item, item)
        if (type == 1) {
            //选择模式
            holder.setVisible(R.id.iv_check, true)
            if (holder.layoutPosition == curSelectPos) {
                holder.setImageResource(R.id.iv_check, R.mipmap.ico_choose_s)
            } else {
                holder.setImageResource(R.id.iv_check, R.mipmap.ico_choose_n)
            }
        } else {
            //浏览模式
            holder.setGone(R.id.iv_check, true)
        }
    }

    fun setCurSelectPos(pos: Int) {
        curSelectPos = pos
        notifyDataSetChanged()
    }
}
