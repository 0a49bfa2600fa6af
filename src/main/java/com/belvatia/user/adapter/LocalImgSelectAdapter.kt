/*
 * Shows the picked local image paths as a grid, followed by one trailing add cell while fewer than
 * maxImgCount images are present. The extra cell comes from getDefItemCount and getItem, and
 * convert recognises it by its position.
 */
package com.belvatia.user.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.R

/*
    本地图片选择列表
 */
class LocalImgSelectAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_local_img_select) {

    var isEditInfo = false;
    var maxImgCount = 9
    override fun convert(helper: BaseViewHolder, item: String) {
        val ll_root = helper.getView<FrameLayout>(R.id.ll_root)
        val iv_img = helper.getView<ImageView>(R.id.iv_img)
        val iv_add = helper.getView<ImageView>(R.id.iv_add)
        val iv_del = helper.getView<ImageView>(R.id.iv_del)

        val layoutParams = ll_root.layoutParams
        // Edit mode uses 80dp cells; otherwise cells are 120dp high.
        if (isEditInfo) {
            layoutParams.height = UIUtil.dp2px(context, 80)
        } else {
            layoutParams.height = UIUtil.dp2px(context, 120)
        }
        ll_root.layoutParams = layoutParams

        // the trailing "add" cell exists only while below the image limit
        if (helper.layoutPosition == itemCount - 1 && data.size < maxImgCount) {
            iv_del.visibility = View.GONE
            iv_add.visibility = View.VISIBLE
            iv_img.scaleType = ImageView.ScaleType.FIT_CENTER
            // Clears any image that a recycled cell still shows.
            iv_img.setImageResource(0)
        } else {
            iv_add.visibility = View.GONE
            iv_img.scaleType = ImageView.ScaleType.CENTER_CROP
            iv_del.visibility = View.VISIBLE
            GlideUtil.displayImg(context, iv_img, item, 10)
        }
    }

    /**
     * With the default limit of 9, 3 images give 4 cells, the last being the add cell; 9 or more
     * images give exactly 9 cells and no add cell.
     */
    override fun getDefItemCount(): Int {
        return if (data.size >= maxImgCount) {
            maxImgCount
        } else {
            data.size + 1
        }
    }

    /**
     * Every position, the extra add cell included, uses the same single view type and layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getDefItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Past the end of data, getItemOrNull gives null, and Kotlin's toString on null yields the
     * string "null", so the add cell receives "null" rather than a crash.
     */
    override fun getItem(position: Int): String {
        return super.getItemOrNull(position).toString()
    }

}
