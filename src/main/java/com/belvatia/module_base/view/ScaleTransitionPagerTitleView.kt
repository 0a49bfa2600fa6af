/*
 * Scales the title along with the pager. onEnter and onLeave move the scale linearly between
 * MIN_SCALE and MAX_SCALE by the swipe fraction, while onSelected and onDeselected set the end
 * values directly. X and Y always get the same scale.
 */
package com.belvatia.module_base.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Tab title that grows while selected (to MAX_SCALE) and shrinks back when left.
 */
class ScaleTransitionPagerTitleView(context: Context?) : SimplePagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        scaleX = MAX_SCALE
        scaleY = MAX_SCALE
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        scaleX = MIN_SCALE
        scaleY = MIN_SCALE
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // Grows with the swipe: enterPercent 0.5 gives 1.0 + 0.2 × 0.5 = 1.1.
        val scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * enterPercent
        scaleX = scale
        scaleY = scale
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Shrinks with the swipe, the reverse of onEnter: leavePercent 0.25 gives 1.2 − 0.2 × 0.25
        // = 1.15.
        val scale = MAX_SCALE + (MIN_SCALE - MAX_SCALE) * leavePercent
        scaleX = scale
        scaleY = scale
    }

    companion object {
        private const val MIN_SCALE = 1.0f
        private const val MAX_SCALE = 1.2f
    }
}
