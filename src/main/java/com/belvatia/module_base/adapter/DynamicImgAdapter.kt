/*
 * Shows a display-only grid of images: each item string is turned into a full address by
 * NetConfig.getImgUrl and loaded with GlideUtil.
 */
package com.belvatia.module_base.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.R
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil

class DynamicImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_local_img_select){
    override fun convert(holder: BaseViewHolder, item: String) {
        var ivImg = holder.getView<ImageView>(R.id.iv_img)
        var ivDel = holder.getView<ImageView>(R.id.iv_del)
        ivImg.scaleType = ImageView.ScaleType.CENTER_CROP
        // The item layout also carries a delete icon, and this adapter always hides it.
        ivDel.visibility = View.GONE
        // Images are cropped to fill the view because the scale type is set to CENTER_CROP just
        // above.
        GlideUtil.displayImg(context, ivImg, NetConfig.getImgUrl(item), 2)
    }
}
