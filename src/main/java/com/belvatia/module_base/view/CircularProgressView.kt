/*
 * Draws a ring 3 dp thick: a faint white full circle behind a solid white arc that starts at 12
 * o'clock and sweeps clockwise by the progress percentage. setProgress clamps the value to 0..100
 * and redraws, and onDraw recomputes the arc bounds from the current size on every draw.
 */
package com.belvatia.module_base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring that fills clockwise from the top with the progress (0 to 100), for uploads.
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private val stroke = 3 * context.resources.displayMetrics.density
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.WHITE; strokeCap = Paint.Cap.ROUND
    }
    private val rect = RectF()
    var progress = 0
        /**
         * The setter is private and renamed on the JVM so that it does not clash with the public
         * setProgress(Int), which is the only way to change the value.
         */
        @JvmName("setProgressValue") private set

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bounds are inset by half the stroke because a stroke is centred on its path, so the
        // whole ring stays inside the view.
        val half = stroke / 2
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, 0f, 360f, false, backPaint)
        // Sweep example: progress 25 gives 360 * 25 / 100 = 90 degrees, a quarter ring ending at 3
        // o'clock.
        canvas.drawArc(rect, -90f, 360f * progress / 100, false, progressPaint)
    }
}
