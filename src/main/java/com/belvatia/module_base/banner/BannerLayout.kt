/*
 * A RecyclerView set up at construction with a horizontal BannerLayoutManager and a
 * PagerSnapHelper. Each scroll-state change is forwarded to the manager's onPageChangeListener.
 * When scrolling stops, the snap helper's view gives the adapter position that is reported as the
 * selected page, but only if it differs from the page reported last.
 */
package com.belvatia.module_base.banner

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.module_base.banner.layoutmanager.BannerLayoutManager

/**
 * Banner made of a horizontal list that stops on whole pages; the layout manager's listener is
 * told the page that comes to rest.
 */
class BannerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private val bannerLayoutManager = BannerLayoutManager(context)
    private val snapHelper = PagerSnapHelper()
    /**
     * Starts at 0, so coming to rest on page 0 first reports no selection; only a change away from
     * the last reported page fires onPageSelected.
     */
    private var currentPage = 0

    init {
        layoutManager = bannerLayoutManager
        snapHelper.attachToRecyclerView(this)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Without a listener the method ends here and currentPage is not updated, so a listener
        // set later is compared against the last page seen while one was attached.
        val listener = bannerLayoutManager.onPageChangeListener ?: return
        listener.onPageScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            // No snap view (for example an empty adapter) means no selection is reported.
            val view = snapHelper.findSnapView(bannerLayoutManager) ?: return
            val page = bannerLayoutManager.getPosition(view)
            if (page != currentPage) {
                currentPage = page
                listener.onPageSelected(page)
            }
        }
    }
}
