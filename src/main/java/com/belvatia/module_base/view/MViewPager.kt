/*
 * Sizes a ViewPager to the height of the page currently shown: onMeasure measures that page's view
 * with no height limit and passes the result to the superclass as an exact height. The adapter
 * must be a CommonPageAdapter.
 */
package com.belvatia.module_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.belvatia.module_base.adapter.CommonPageAdapter

class MViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    fun setViewForPosition(view: View, position: Int) {
    }

    fun resetHeight(current: Int) {

    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        if (adapter != null) {
            val view: View? = (adapter as CommonPageAdapter).getItem(currentItem).view
            if (view != null) {
                //获取子控件的高度
                view.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                height = view.measuredHeight
            }
        }
        // Height stays 0 when there is no adapter or the current page has no view, so the pager
        // then measures at exact height 0.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    }
}
