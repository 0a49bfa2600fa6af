/*
 * Binds an image-picker grid. The last cell becomes an add button while the list is under the
 * limit. Every other cell shows its image with a delete icon, loaded from a server URL when type
 * is 1 and from a local path otherwise.
 */
package com.belvatia.user.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.net.model.ImgSelectModel
import com.belvatia.user.R

class PImgSelectAdapter : BaseQuickAdapter<ImgSelectModel, BaseViewHolder>(R.layout.item_local_img_select) {

    @JvmField var maxImgCount = 9

    fun setMaxImgCount(count: Int) {
        maxImgCount = count
    }

    override fun convert(holder: BaseViewHolder, item: ImgSelectModel) {
        val imgView = holder.getView<ImageView>(R.id.iv_img)
        val ivAdd = holder.getView<ImageView>(R.id.iv_add)
        val ivDel = holder.getView<ImageView>(R.id.iv_del)

        val position = holder.layoutPosition
        // Trace with maxImgCount 9: with 4 entries, position 3 becomes the add cell; with 9
        // entries, the last cell shows its image with a delete icon.
        if (position == itemCount - 1 && data.size < maxImgCount) {
            ivDel.visibility = View.GONE
            ivAdd.visibility = View.VISIBLE
            imgView.scaleType = ImageView.ScaleType.FIT_CENTER
            // Resource id 0 clears any image left from a recycled cell.
            imgView.setImageResource(0)
        } else {
            ivAdd.visibility = View.GONE
            imgView.scaleType = ImageView.ScaleType.CENTER_CROP
            ivDel.visibility = View.VISIBLE
            val imgPath = item.imgPath
            if (item.type == 1) {
                GlideUtil.displayImg(context, imgView, NetConfig.getImgUrl(item.imgUrl), 10)
            } else {
                GlideUtil.displayImg(context, imgView, imgPath, 10)
            }
        }

    }


}
