/*
 * Lays out the avatars of users who liked a post as an overlapping row. The first avatar keeps
 * zero margins, and each later one gets an 18dp negative left margin so it slides over its
 * neighbour.
 */
package com.belvatia.user.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.GlideUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.model.DynamicDetailModel
import com.belvatia.user.R

class DynamicGoodAvatarAdapter : BaseQuickAdapter<DynamicDetailModel.ThumbupInfo, BaseViewHolder>(R.layout.listitem_dynamic_good_avatar) {
    override fun convert(holder: BaseViewHolder, item: DynamicDetailModel.ThumbupInfo) {
        val imageView = holder.getView<ImageView>(R.id.civ_avatar)
        GlideUtil.displayAvatarImg(context, imageView, NetConfig.getImgUrl(item.faceImg), 10, item.gender)
        // Margins are set in both branches because holders are reused. A holder that earlier sat
        // at a later position would otherwise keep its negative margin when shown at position 0.
        if (holder.layoutPosition == 0) {
            setMargins(holder.getView(R.id.cl_root), 0, 0, 0, 0)
        } else {
            setMargins(holder.getView(R.id.cl_root), -UIUtil.dp2px(context, 18), 0, 0, 0)
        }
    }

    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Only margin-capable layout params are changed, and with any other params the call does
        // nothing. requestLayout makes the new margins take effect.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }
}
