/*
 * Extends the image viewer dialog so that its window draws under translucent status and navigation
 * bars.
 */
package com.belvatia.module_base

import android.view.Window
import android.view.WindowManager
import com.github.iielse.imageviewer.ImageViewerDialogFragment

class FullScreenImageViewerDialogFragment : ImageViewerDialogFragment() {
    override fun setWindow(win: Window) {
        super.setWindow(win)
        // The flags are added after super.setWindow, on top of the base window setup.
        win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
