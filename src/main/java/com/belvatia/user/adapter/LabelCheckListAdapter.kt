/*
 * Shows label choices, each row only the item's name passed through MUtil.formatEmpty; no check
 * state is set by this adapter.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.model.LabelChildItem
import com.belvatia.module_base.utils.MUtil
import com.belvatia.user.R

class LabelCheckListAdapter : BaseQuickAdapter<LabelChildItem, BaseViewHolder>(R.layout.listitem_label_check) {

    override fun convert(holder: BaseViewHolder, item: LabelChildItem) {

        holder.setText(R.id.tv_label, MUtil.formatEmpty(item.name))

    }
}
