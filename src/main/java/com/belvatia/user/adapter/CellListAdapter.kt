/*
 * Shows map search results, one `PoiItem` per row, with its title and an address line.
 */
package com.belvatia.user.adapter

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.user.R

class CellListAdapter : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.listitem_cell_list) {
    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        holder.setText(R.id.tv_text, item.title)
        // For example, adName "A" and snippet "B" give "A  B", joined by two spaces.
        val text = item.adName + "  " + item.snippet
        holder.setText(R.id.tv_address, text)
    }
}
