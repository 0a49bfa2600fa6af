/*
 * Loads a GIF resource into this view through Glide and then drives whatever drawable Glide has
 * set. play restarts it from its first frame with a loop count, and pause stops it. Both do
 * nothing while the view holds no animatable drawable, for example before the load has finished.
 */
package com.belvatia.module_base.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable

/**
 * Shows a GIF resource; play(loops) starts it (-1 loops for ever), pause() stops it.
 */
class GifImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    @DrawableRes
    private var gifResource = 0

    fun setGifResource(@DrawableRes resId: Int) {
        // The same resource is not loaded again once a drawable is shown, but a view that still
        // has no drawable loads it again.
        if (resId == gifResource && drawable != null) return
        gifResource = resId
        Glide.with(this).asGif().load(resId).into(this)
    }

    fun play(loopCount: Int) {
        val d = drawable
        if (d is GifDrawable) {
            // Any negative count becomes the endless-loop constant, so play(-1) repeats for ever
            // and play(3) sets three loops.
            d.setLoopCount(if (loopCount < 0) GifDrawable.LOOP_FOREVER else loopCount)
            d.startFromFirstFrame()
        } else if (d is Animatable) {
            d.start()
        }
    }

    fun pause() {
        (drawable as? Animatable)?.stop()
    }
}
