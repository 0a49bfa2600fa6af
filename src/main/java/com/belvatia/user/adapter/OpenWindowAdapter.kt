/*
 * Binds static intro entries into rows. Each item supplies an icon resource id, a text and a tip
 * text, and these are set with no formatting.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.user.R
import com.belvatia.user.model.OpenWindowIntroModel

class OpenWindowAdapter : BaseQuickAdapter<OpenWindowIntroModel, BaseViewHolder>(R.layout.listitem_apply_window) {


    override fun convert(holder: BaseViewHolder, item: OpenWindowIntroModel) {
        holder.setImageResource(R.id.iv_ico, item.ico)
        holder.setText(R.id.tv_text, item.text)
        holder.setText(R.id.tv_text_tip, item.textTip)

    }
}
