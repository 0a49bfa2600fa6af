package com.belvatia.module_base.utils

import android.content.Context
import android.content.res.Resources

/**
 * Sizes: dp to px and the screen's size in px. A fragment's activity may be null (detached): the
 * system's display metrics stand in then.
 */
object UIUtil {

    @JvmStatic
    fun dp2px(context: Context?, dp: Int): Int {
        return (dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun dip2px(context: Context?, dp: Double): Int {
        return (dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5).toInt()
    }

    @JvmStatic
    fun getScreenWidth(context: Context?): Int {
        return (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels
    }

    @JvmStatic
    fun getScreenHeight(context: Context?): Int {
        return (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels
    }
}
