/*
 * A LinearLayoutManager fixed to horizontal, non-reversed layout that adds only a slot for a page
 * listener; BannerLayout reads that slot whenever its scroll state changes.
 */
package com.belvatia.module_base.banner.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal pages of a BannerLayout; onPageChangeListener hears which page is shown.
 */
class BannerLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    var onPageChangeListener: OnPageChangeListener? = null

    interface OnPageChangeListener {
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

        fun onPageSelected(position: Int)

        fun onPageScrollStateChanged(state: Int)
    }
}
