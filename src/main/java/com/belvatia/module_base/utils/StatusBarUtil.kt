package com.belvatia.module_base.utils

import android.content.Context
import android.view.View
import com.gyf.immersionbar.ImmersionBar

/**
 * For screens drawn under a transparent status bar.
 */
object StatusBarUtil {

    /**
     * Moves view's content below the status bar: adds the bar's height to its top padding and, for
     * a fixed height, to its height. A view already moved is left alone.
     */
    @JvmStatic
    fun setPaddingSmart(context: Context, view: View) {
        if (view.getTag(view.id) == true) return
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context)
        val lp = view.layoutParams
        // A fixed height grows by the bar's height; wrap_content grows by itself with the padding.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight
            view.layoutParams = lp
        }
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
        view.setTag(view.id, true)
    }
}
