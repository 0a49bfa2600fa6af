/*
 * Shows up to 3 feedback images, followed by an add-image tile while fewer than 3 are present.
 * getDefItemCount and the last-position check in convert share the 3 limit and must change
 * together.
 */
package com.belvatia.user.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.user.R

class FeedBackAskImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_ask_img) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val ivDel = holder.getView<ImageView>(R.id.iv_del)
        // With 2 images the count is 3, so position 2 becomes the add tile. With 3 images every
        // position shows a real image.
        if (holder.layoutPosition == itemCount - 1 && data.size < 3) {
            //最后一个
            ivDel.visibility = View.GONE
            ivImg.setImageResource(R.mipmap.edit_add_img)
            ivImg.setScaleType(ImageView.ScaleType.FIT_CENTER)
        } else {
            ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP)
            ivDel.visibility = View.VISIBLE
            GlideUtil.displayImg(context, ivImg, item, 10)
        }
    }

    override fun getItem(position: Int): String {
        // The template yields the text "null" for the add-tile position, which has no backing
        // item, instead of throwing.
        return "${getItemOrNull(position)}"
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getDefItemViewType(position: Int): Int {
        return 0
    }

    override fun getDefItemCount(): Int {
        return if (data.size >= 3) {
            3
        } else {
            data.size + 1
        }
    }
}
