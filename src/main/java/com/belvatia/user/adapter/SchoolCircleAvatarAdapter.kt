/*
 * Draws a horizontal strip of user avatars that overlap one another. Each row after the first gets
 * a negative left margin, so it slides under its neighbour. setMargins changes only views whose
 * layout params support margins.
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
import com.belvatia.net.model.UserSchoolData
import com.belvatia.user.R

/**
 * 校园动态点赞用户头像
 */
class SchoolCircleAvatarAdapter : BaseQuickAdapter<UserSchoolData, BaseViewHolder>(R.layout.listitem_dynamic_good_avatar) {

    override fun convert(holder: BaseViewHolder, item: UserSchoolData) {

        val view = holder.getView<ImageView>(R.id.civ_avatar)

        GlideUtil.displayAvatarImg(context, view, NetConfig.getImgUrl(item.faceImg), 10, item.gender)

        // Position 0 is reset to zero margins explicitly, because a recycled holder may still
        // carry the negative margin from a later position.
        if (holder.layoutPosition == 0) {
            setMargins(holder.getView(R.id.cl_root), 0, 0, 0, 0)
        } else {
            setMargins(holder.getView(R.id.cl_root), (-UIUtil.dp2px(context, 18)), 0, 0, 0)
        }
    }

    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        val p = v.layoutParams
        if (p is ViewGroup.MarginLayoutParams) {
            p.setMargins(l, t, r, b)
            // Changing the params object in place does not trigger a new layout, so one is
            // requested here.
            v.requestLayout()
        }
    }
}
