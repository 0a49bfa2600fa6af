/*
 * Clips the image to a rounded rectangle that covers the whole view. The path is rebuilt on each
 * draw from the current size and radius, and setting radius triggers a redraw.
 */
package com.belvatia.module_base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Picture with rounded corners (radius px, 5 dp unless set).
 */
class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    private val path = Path()
    private val rect = RectF()
    var radius: Float = 5 * context.resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // A radius of zero or less, or a view that has no size yet, draws the image without
        // clipping.
        if (radius > 0 && width > 0 && height > 0) {
            path.reset()
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            path.addRoundRect(rect, radius, radius, Path.Direction.CW)
            // Saving and restoring keeps the clip from affecting anything drawn on this canvas
            // after the image.
            canvas.save()
            canvas.clipPath(path)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
