/*
 * Binds each `AlbumItemModel` into an `item_about_album` row: a cover image, a name, and a photo
 * count.
 */
package com.belvatia.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.model.AlbumItemModel
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.user.R

class AboutAlbumListAdapter : BaseQuickAdapter<AlbumItemModel, BaseViewHolder>(R.layout.item_about_album) {
    override fun convert(holder: BaseViewHolder, item: AlbumItemModel) {

        val imgView: ImageView = holder.getView(R.id.iv_album_img)
        // `pic` is turned into a loadable URL by `NetConfig.getImgUrl` before `GlideUtil` loads
        // it. The 10 is passed through unchanged.
        GlideUtil.displayImg(context, imgView, NetConfig.getImgUrl(item.pic), 10)
        holder.setText(R.id.tv_album_name, MUtil.formatEmpty(item.name))
        // For example, a size of 12 shows "(共12张)".
        holder.setText(R.id.tv_album_size, "(共" + item.size + "张)")
    }
}
