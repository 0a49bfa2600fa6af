/*
 * Extends a linear layout manager so a RecyclerView pages one child at a time and reports page
 * changes to a listener. Attaching to a window registers this manager as the view's child attach
 * listener and wires a PagerSnapHelper to the view. Each vertical scroll records its last step in
 * mDrift. Attach, detach and idle-scroll events read the sign of that step to choose the boolean
 * passed to onPageSelected or onPageRelease.
 */
package com.belvatia.module_base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class VideoSlideLayoutManager : LinearLayoutManager, RecyclerView.OnChildAttachStateChangeListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)


    private val pagerSnapHelper = PagerSnapHelper()
    private var onViewPagerListener: OnViewPagerListener? = null
    /**
     * Holds only the dy of the most recent scrollVerticallyBy call, not a running total, and a
     * positive dy scrolls toward later items. It stays 0 until the first vertical scroll.
     */
    private var mDrift: Int = 0//位移，用来判断移动方向

    fun getOnViewPagerListener(): OnViewPagerListener? {
        return onViewPagerListener
    }

    fun setOnViewPagerListener(onViewPagerListener: OnViewPagerListener) {
        this.onViewPagerListener = onViewPagerListener
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        // Removing before adding keeps this manager registered only once when it is attached to a
        // window again.
        view?.removeOnChildAttachStateChangeListener(this)
        view?.addOnChildAttachStateChangeListener(this)
        // The snap helper settles each scroll on one child, and onScrollStateChanged asks it which
        // child that is.
        pagerSnapHelper.attachToRecyclerView(view)
        super.onAttachedToWindow(view)
    }

    override fun canScrollVertically(): Boolean {
        //是否可滑动
        return super.canScrollVertically()
    }

    override fun scrollVerticallyBy(
        dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?
    ): Int {
        //监听竖直方向滑动的位移
        mDrift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        //监听视图添加到window
        if (mDrift > 0) {
            // 向下滚动

            onViewPagerListener?.let {
                // Fires only when the last scroll step equals the attached child's full height,
                // for example a dy of 1920 with a 1920 px child. A smaller step selects nothing
                // here. Positive drift passes false; zero or negative drift reaches the else
                // branch and passes true.
                if (abs(mDrift) == view.height) {
                    onViewPagerListener!!.onPageSelected(false, view)
                }
            }
        } else {
            // 向上滚动
            onViewPagerListener?.let {
                if (abs(mDrift) == view.height) {
                    onViewPagerListener!!.onPageSelected(true, view)
                }
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Zero drift counts with positive drift here, so a child detached before any vertical
        // scroll is released with true.
        if (mDrift >= 0) {
            onViewPagerListener?.onPageRelease(true, view)
        } else {
            onViewPagerListener?.onPageRelease(false, view)
        }
    }


    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                //停止滚动
                //找到显示的view
                val view = pagerSnapHelper.findSnapView(this)
                // When scrolling settles, the snapped child is reported with false whatever the
                // direction. Nothing is reported if no listener is set or the snap helper finds no
                // view.
                if (null != onViewPagerListener && view != null) {
                    onViewPagerListener!!.onPageSelected(false, view)
                }
            }
        }
        super.onScrollStateChanged(state)
    }
}
