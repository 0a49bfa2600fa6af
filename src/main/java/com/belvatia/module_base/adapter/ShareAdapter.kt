/*
 * Renders share channels from the list passed in at construction. Each row shows an icon and the
 * channel name.
 */
package com.belvatia.module_base.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.R
import com.belvatia.module_base.model.ShareModel
import com.belvatia.module_base.utils.GlideUtil

class ShareAdapter(data: MutableList<ShareModel>)
    : BaseQuickAdapter<ShareModel, BaseViewHolder>(R.layout.listitem_share, data) {

    override fun convert(holder: BaseViewHolder, item: ShareModel) {
        // GlideUtil receives the model's local resource id here.
        GlideUtil.displayImg(context, holder.getView<ImageView>(R.id.iv_icon), item.iconResId)
        holder.setText(R.id.tv_channel, item.name)
    }
}
