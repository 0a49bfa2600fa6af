/*
 * Binds each MapAppModel in the navigation popup list to a listitem_map_nav row, showing only its
 * appName in tv_map_nav_name; the package name is not shown.
 */
package com.hyphenate.easeui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.R
import com.hyphenate.easeui.ui.LookLocationActivity

/**
 * @Description: 地图导航列表
 */
class MapNavAdapter : BaseQuickAdapter<LookLocationActivity.MapAppModel, BaseViewHolder>(R.layout.listitem_map_nav) {
    override fun convert(holder: BaseViewHolder, item: LookLocationActivity.MapAppModel) {
        holder.setText(R.id.tv_map_nav_name, item.appName)
    }
}
