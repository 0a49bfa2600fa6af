/*
 * Binds each LookLocationActivity.MapAppModel into a listitem_map_nav row, setting only the row's
 * name text from appName.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuikit.tuichat.R

class MapNavAdapter : BaseQuickAdapter<LookLocationActivity.MapAppModel, BaseViewHolder>(R.layout.listitem_map_nav) {
    override fun convert(holder: BaseViewHolder, item: LookLocationActivity.MapAppModel) {
        holder.setText(R.id.tv_map_nav_name, item.appName)
    }
}
