/*
 * Declares a list adapter for `AlbumItemModel` rows whose bind step sets no views, so rows show
 * the layout as inflated.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.model.AlbumItemModel
import com.belvatia.user.R

class CircleDetailListAdapter : BaseQuickAdapter<AlbumItemModel, BaseViewHolder>(R.layout.listitem_circle_detail_list) {
    override fun convert(holder: BaseViewHolder, item: AlbumItemModel) {

    }
}
