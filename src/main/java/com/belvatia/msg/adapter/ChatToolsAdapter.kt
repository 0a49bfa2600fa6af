/*
 * Shows each ChatToolModel in the given mutable list as one tool cell, using item.ico as a
 * drawable resource id and item.name as its label.
 */
package com.belvatia.msg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.msg.R
import com.belvatia.msg.model.ChatToolModel

class ChatToolsAdapter(data: MutableList<ChatToolModel>) : BaseQuickAdapter<ChatToolModel, BaseViewHolder>(R.layout.listitem_chat_tool, data) {
    override fun convert(holder: BaseViewHolder, item: ChatToolModel) {
        holder.setImageResource(R.id.iv_ico, item.ico)
        holder.setText(R.id.tv_name, item.name)


    }


}
