/*
 * Centre-crops the picture to the target size and paints the crop through a bitmap shader as a
 * rounded rectangle on a bitmap taken from Glide's pool. It then paints each excepted corner again
 * as a square patch with the same shader. The radius and the four except flags feed the disk cache
 * key, equals and hashCode, so Glide keeps transforms with different corners apart. Set the
 * corners before the transform is handed to Glide.
 */
package com.belvatia.module_base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation: centre-crops the picture to the target size and rounds its corners by
 * radius px, except the corners set with setExceptCorner, which stay square.
 */
class CornerTransform(context: Context, private val radius: Int) : BitmapTransformation() {
    /**
     * All four flags start false, so every corner is rounded.
     */
    private var exceptLeftTop = false
    private var exceptRightTop = false
    private var exceptLeftBottom = false
    private var exceptRightBottom = false

    /**
     * true leaves that corner square.
     */
    fun setExceptCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        exceptLeftTop = leftTop
        exceptRightTop = rightTop
        exceptLeftBottom = leftBottom
        exceptRightBottom = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val width = source.width
        val height = source.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Alpha is needed because the areas cut off outside the rounded corners stay transparent.
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // A CLAMP shader on an unscaled canvas maps the source 1:1, so every shape drawn shows the
        // picture pixels that lie beneath it.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), r, r, paint)
        // Each excepted corner is filled with an r×r square from the same shader, which covers the
        // rounded cut. For example, radius 20 on a 100×100 crop with leftTop excepted repaints
        // 0..20 × 0..20 with the picture.
        if (exceptLeftTop) canvas.drawRect(0f, 0f, r, r, paint)
        if (exceptRightTop) canvas.drawRect(width - r, 0f, width.toFloat(), r, paint)
        if (exceptLeftBottom) canvas.drawRect(0f, height - r, r, height.toFloat(), paint)
        if (exceptRightBottom) canvas.drawRect(width - r, height - r, width.toFloat(), height.toFloat(), paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key must include every field that changes the output; otherwise the disk cache could
        // return a bitmap with the wrong corners.
        messageDigest.update(("CornerTransform$radius$exceptLeftTop$exceptRightTop$exceptLeftBottom$exceptRightBottom").toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is CornerTransform && other.radius == radius && other.exceptLeftTop == exceptLeftTop &&
            other.exceptRightTop == exceptRightTop && other.exceptLeftBottom == exceptLeftBottom &&
            other.exceptRightBottom == exceptRightBottom

    /**
     * The hash is radius×16 plus one bit per flag. For example, radius 10 with leftTop and
     * rightBottom gives 160+8+1 = 169. It agrees with equals, which compares the same five fields.
     */
    override fun hashCode(): Int =
        radius * 16 + (if (exceptLeftTop) 8 else 0) + (if (exceptRightTop) 4 else 0) +
            (if (exceptLeftBottom) 2 else 0) + (if (exceptRightBottom) 1 else 0)
}
