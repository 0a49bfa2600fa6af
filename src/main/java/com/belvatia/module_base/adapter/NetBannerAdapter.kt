/*
 * Each page inflates R.layout.net_banner and loads its URL into the banner_image view through
 * GlideUtil.displayImg. position and pageSize are not used.
 */
package com.belvatia.module_base.adapter

import android.widget.ImageView
import com.belvatia.module_base.R
import com.belvatia.module_base.utils.GlideUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Banner pages of web pictures (full URLs).
 */
class NetBannerAdapter : BaseBannerAdapter<String>() {

    override fun bindData(holder: BaseViewHolder<String>, data: String, position: Int, pageSize: Int) {
        val imageView: ImageView = holder.findViewById(R.id.banner_image)
        GlideUtil.displayImg(imageView.context, imageView, data)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.net_banner
}
