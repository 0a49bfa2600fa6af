/*
 * VideoView from the doikki player library whose outline is clipped to an 8 dp rounded rectangle
 * by DKFlRoundView.roundOutline, set once at construction.
 */
package com.belvatia.module_base.view

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView

/**
 * The app's video player view, with rounded corners (8 dp).
 */
class DKVideoRoundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : VideoView<AbstractPlayer>(context, attrs, defStyle) {
    init {
        DKFlRoundView.roundOutline(this, 8 * context.resources.displayMetrics.density)
    }
}
