package com.belvatia.module_base.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Tab indicator line that can be drawn with a left-to-right gradient (setGradientColors takes two
 * colors or two color resources).
 */
class MLinePagerIndicator(context: Context?) : LinePagerIndicator(context) {
    private var gradientStart = 0
    private var gradientEnd = 0
    private var hasGradient = false

    fun setGradientColors(startColor: Int, endColor: Int) {
        gradientStart = resolveColor(startColor)
        gradientEnd = resolveColor(endColor)
        hasGradient = true
        invalidate()
    }

    private fun resolveColor(value: Int): Int {
        // Resource ids of the app live in package 0x7f; a plain color is returned as it is.
        if (value ushr 24 == 0x7f) {
            try {
                return ContextCompat.getColor(context, value)
            } catch (e: Resources.NotFoundException) {
            }
        }
        return value
    }

    override fun onDraw(canvas: Canvas) {
        if (hasGradient) {
            paint.shader = LinearGradient(lineRect.left, 0f, lineRect.right, 0f,
                gradientStart, gradientEnd, Shader.TileMode.CLAMP)
        }
        super.onDraw(canvas)
    }
}
