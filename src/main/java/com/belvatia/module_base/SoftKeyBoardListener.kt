/*
 * A global layout listener on the decor view reads the visible display frame after each layout and
 * compares its height with the last stored height. The first layout only records that baseline.
 * setListener builds an instance whose only reference is the view tree observer's, and this code
 * offers no way to remove it.
 */
package com.belvatia.module_base

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the visible height of an activity's window and reports the soft keyboard opening and
 * closing (a change of more than 200 px).
 */
class SoftKeyBoardListener(activity: Activity) {
    private val rootView: View = activity.window.decorView
    private var rootViewVisibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            // Zero means no baseline has been stored yet.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return@OnGlobalLayoutListener
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return@OnGlobalLayoutListener
            }
            // A drop of more than 200 px is reported as the keyboard showing and a rise of more
            // than 200 px as hiding. For example, 1800 → 1000 reports show(800). Smaller changes
            // leave the baseline untouched, so they are measured against the old height.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                listener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
            }
        })
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)

        fun keyBoardHide(height: Int)
    }

    companion object {
        @JvmStatic
        fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            SoftKeyBoardListener(activity).listener = listener
        }
    }
}
