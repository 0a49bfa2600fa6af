/*
 * Binds the image editor grid. The first cell is an add button, and every later cell shows an
 * image with a delete icon.
 */
package com.belvatia.user.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.net.model.AlbumImgShowModel
import com.belvatia.user.R

class ChildAlbumManagerAdapter : BaseQuickAdapter<AlbumImgShowModel, BaseViewHolder>(R.layout.item_child_album_manager) {
    override fun convert(holder: BaseViewHolder, item: AlbumImgShowModel) {
        val imgView: ImageView = holder.getView(R.id.iv_img)
        val del: ImageView = holder.getView(R.id.iv_del)
        // Position 0 ignores its item. The list therefore needs an entry at index 0 to stand for
        // the add tile, or the first real image is hidden.
        if (holder.layoutPosition == 0) {
            del.visibility = View.GONE
            imgView.setImageResource(R.mipmap.edit_add_img)
            imgView.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            // The scale type and delete icon are reset in both branches, because holders are
            // recycled between the add tile and image cells.
            imgView.scaleType = ImageView.ScaleType.CENTER_CROP
            del.visibility = View.VISIBLE
            var imgUrl = item.imgUrl
            // Only `imgType` 0 goes through `NetConfig.getImgUrl`. Any other type loads `imgUrl`
            // as given.
            if (item.imgType == 0) {
                imgUrl = NetConfig.getImgUrl(item.imgUrl)
            }
            GlideUtil.displayImg(context, imgView, imgUrl, 10)
        }
    }
}
