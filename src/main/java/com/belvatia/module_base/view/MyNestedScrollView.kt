/*
 * Reports when a non-touch nested scroll, such as a fling, stops. onStopNestedScroll logs every
 * stop and, for TYPE_NON_TOUCH only, calls the listener given to setScrollStopListener with the
 * target and the current scroll offsets, then delegates to the superclass.
 */
package com.belvatia.module_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.belvatia.module_base.utils.LogUtil

class MyNestedScrollView : NestedScrollView {

    /**
     * A null context throws a NullPointerException here instead of reaching the superclass.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun setOnScrollChangeListener(l: View.OnScrollChangeListener?) {
        super.setOnScrollChangeListener(l)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        LogUtil.logD("停止滚动了...stopNestedScroll..2.." + type)
        if (type == ViewCompat.TYPE_NON_TOUCH){
            // A set listener is notified of non-touch stops before the superclass call.
            scrollStopListener?.stopScroll(target, scrollX, scrollY)
            super.onStopNestedScroll(target, type)
        }else{
            super.onStopNestedScroll(target, type)
        }
    }

    interface ScrollStopListener {
        fun stopScroll(target: View, scrollX: Int, scrollY: Int)
    }

    /**
     * Stays null until setScrollStopListener is called, and only one listener is kept; setting
     * null again stops the callbacks.
     */
    private var scrollStopListener : ScrollStopListener? = null

    fun setScrollStopListener(scrollStopListener: ScrollStopListener?) {
        this.scrollStopListener = scrollStopListener
    }
}
