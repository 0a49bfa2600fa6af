/*
 * Shows up to three picked report images, plus a trailing add tile while fewer than three are
 * chosen. getDefItemCount adds that extra slot, and convert draws the last slot as the add button
 * with no delete icon.
 */
package com.belvatia.find.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.find.R
import com.belvatia.module_base.utils.GlideUtil

class ReportImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_img) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        val iv_del = holder.getView<ImageView>(R.id.iv_del)
        if (holder.getLayoutPosition() == itemCount - 1 && data.size < 3) {
            iv_del.visibility = View.GONE
            iv_img.setImageResource(R.mipmap.edit_add_img)
            iv_img.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            iv_img.scaleType = ImageView.ScaleType.CENTER_CROP
            iv_del.visibility = View.VISIBLE
            GlideUtil.displayImg(context, iv_img, item, 10)
        }
    }

    override fun getDefItemCount(): Int {
        // Zero images give one slot and two give three; three images give three slots and no add
        // tile.
        return if (data.size >= 3) 3 else data.size + 1
    }

    override fun getDefItemViewType(position: Int): Int {
        return 0
    }

    override fun getItem(position: Int): String {
        // The add-tile slot has no item, so this returns the text "null" instead of throwing.
        return getItemOrNull(position).toString()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

}
