package com.belvatia.module_base.utils

import android.app.Activity
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard state of an activity.
 */
object KeyBoardUtils {

    /**
     * True when the window's visible part is more than a quarter shorter than its root view, which
     * is what an open keyboard does.
     */
    @JvmStatic
    fun isSoftShowing(activity: Activity): Boolean {
        val decorView = activity.window.decorView
        val screenHeight = decorView.height
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        return screenHeight - rect.bottom > screenHeight / 4
    }

    @JvmStatic
    fun hintKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        val focus = activity.currentFocus ?: activity.window.decorView
        imm.hideSoftInputFromWindow(focus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
