package com.belvatia.module_base.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * Player container with rounded corners (8 dp); the list adds the shared video view into it.
 */
class DKFlRoundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    init {
        roundOutline(this, 8 * context.resources.displayMetrics.density)
    }

    companion object {
        /**
         * Clips view to a rounded rectangle of radius px.
         */
        fun roundOutline(view: View, radius: Float) {
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(v: View, outline: Outline) {
                    outline.setRoundRect(0, 0, v.width, v.height, radius)
                }
            }
            view.clipToOutline = true
        }
    }
}
