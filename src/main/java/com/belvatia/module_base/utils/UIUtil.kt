package com.belvatia.module_base.utils

import android.content.Context

/**
 * Sizes: dp to px and the screen's size in px.
 */
object UIUtil {

    @JvmStatic
    fun dp2px(context: Context?, dp: Int): Int {
        return (dp * context!!.resources.displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun dip2px(context: Context, dp: Double): Int {
        return (dp * context.resources.displayMetrics.density + 0.5).toInt()
    }

    @JvmStatic
    fun getScreenWidth(context: Context?): Int {
        return context!!.resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun getScreenHeight(context: Context?): Int {
        return context!!.resources.displayMetrics.heightPixels
    }
}
