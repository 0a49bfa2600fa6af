package com.belvatia.module_base

import android.view.View

/**
 * Both callbacks pass the page view, and the boolean gives the direction.
 */
interface OnViewPagerListener {
    /**
     * 释放上一页
     * @param isNest 方向， true 是下一页，false 是上一页
     * @param view 释放的
     */
    fun onPageRelease(isNest: Boolean, view: View)

    /**
     *@param isButton 方向， true 是下一页，false 是上一页
     * 选中
     */
    fun onPageSelected(isButton: Boolean, view: View)

}
