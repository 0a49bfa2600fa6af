/*
 * Binds album cards for the management screen. Every row shows the delete icon, cover and name,
 * and the add tile is always hidden.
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

class AlbumManagerAdapter : BaseQuickAdapter<AlbumItemModel, BaseViewHolder>(R.layout.item_album_manager) {

    override fun convert(holder: BaseViewHolder, item: AlbumItemModel) {
        // Visibility is forced on each bind, so a recycled holder never keeps an add-tile or
        // hidden state.
        holder.setGone(R.id.cl_add, true)
        holder.setVisible(R.id.iv_del_album, true)
        holder.setVisible(R.id.v_right1, true)
        holder.setVisible(R.id.v_right2, true)
        holder.setVisible(R.id.iv_album_img, true)
        holder.setVisible(R.id.tv_album_name, true)
        val imgView: ImageView = holder.getView(R.id.iv_album_img)
        // The cover is loaded from `pic` through `NetConfig.getImgUrl`.
        GlideUtil.displayImg(context, imgView, NetConfig.getImgUrl(item.pic), 10)
        holder.setText(R.id.tv_album_name, MUtil.formatEmpty(item.name))
    }

}
