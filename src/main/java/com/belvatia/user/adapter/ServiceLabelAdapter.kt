/*
 * Binds each label child item's name into a single text view, using MUtil.formatEmpty for missing
 * names.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.model.LabelChildItem
import com.belvatia.module_base.utils.MUtil
import com.belvatia.user.R

class ServiceLabelAdapter : BaseQuickAdapter<LabelChildItem, BaseViewHolder>(R.layout.listitem_service_label) {

    override fun convert(holder: BaseViewHolder, item: LabelChildItem) {
        holder.setText(R.id.tv_item, MUtil.formatEmpty(item.name))
    }
}
