package com.belvatia.module_base.adapter

import com.belvatia.module_base.R
import com.belvatia.module_base.model.AreaSelectModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One row per area of the area picker, showing its name.
 */
class AreaSelectAdapter : BaseQuickAdapter<AreaSelectModel, BaseViewHolder>(R.layout.listitem_area) {

    override fun convert(holder: BaseViewHolder, item: AreaSelectModel) {
        holder.setText(R.id.tv_item, item.name)
    }
}
