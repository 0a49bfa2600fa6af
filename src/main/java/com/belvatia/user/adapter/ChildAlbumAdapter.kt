/*
 * Shows child album images, one `String` per row, each item being an image path.
 */
package com.belvatia.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.user.R

class ChildAlbumAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_child_album) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val imgView: ImageView = holder.getView(R.id.iv_album_img)
        // The path goes through `NetConfig.getImgUrl` before loading. The 10 is passed to
        // `GlideUtil` unchanged.
        GlideUtil.displayImg(context, imgView, NetConfig.getImgUrl(item), 10)
    }
}
