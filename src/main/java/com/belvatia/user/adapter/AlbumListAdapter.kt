/*
 * Binds album cards with two modes, chosen by `type`. In mode 1, the count label is hidden. The
 * first row can also become an "add" tile when `isAdd` is true. In any other mode, each row shows
 * cover, name and count.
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

/**
 * `isAdd` is fixed at construction. It only matters while `type` is 1.
 */
class AlbumListAdapter(val isAdd: Boolean) : BaseQuickAdapter<AlbumItemModel, BaseViewHolder>(R.layout.item_album) {
    /**
     * This is read on every bind. Changing it affects only rows bound afterwards.
     */
    var type = 0;
    override fun convert(holder: BaseViewHolder, item: AlbumItemModel) {
        val imgView: ImageView = holder.getView(R.id.iv_album_img)
        holder.setText(R.id.tv_album_size, "(共" + item.size + "张)")
        if (type == 1) {
            holder.setGone(R.id.tv_album_size, true)

            // `layoutPosition` 0 is treated as the add tile, so that row's item data is never
            // displayed.
            if (holder.layoutPosition == 0 && isAdd) {
                holder.setVisible(R.id.cl_add, true)
                holder.setGone(R.id.v_right1, true)
                holder.setGone(R.id.v_right2, true)
                holder.setGone(R.id.iv_album_img, true)
                holder.setGone(R.id.tv_album_name, true)
            } else {
                // Every view is set explicitly in both branches, because a recycled holder that
                // last showed the add tile may be rebound here.
                holder.setGone(R.id.cl_add, true)
                holder.setVisible(R.id.v_right1, true)
                holder.setVisible(R.id.v_right2, true)
                holder.setVisible(R.id.iv_album_img, true)
                holder.setVisible(R.id.tv_album_name, true)
                GlideUtil.displayImg(context, imgView, NetConfig.getImgUrl(item.pic), 10)
                holder.setText(R.id.tv_album_name, MUtil.formatEmpty(item.name))
            }
        } else {
            holder.setVisible(R.id.tv_album_size, true)
            GlideUtil.displayImg(context, imgView, NetConfig.getImgUrl(item.pic), 10)
            holder.setText(R.id.tv_album_name, MUtil.formatEmpty(item.name))
        }
    }
}
