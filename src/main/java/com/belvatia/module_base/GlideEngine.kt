/*
 * Adapts Glide to the photo picker's ImageEngine. Photos go through GlideUtil, while GIFs are
 * loaded directly, either as a still bitmap or animated with a cross-fade.
 */
package com.belvatia.module_base

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine
import com.belvatia.module_base.utils.GlideUtil

/**
 * 用于图片的加载
 */
class GlideEngine() : ImageEngine {
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        // The uri is passed on as a string, so GlideUtil's display settings apply.
        GlideUtil.displayImg(context, imageView, uri.toString())
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        // asBitmap decodes only the GIF's first frame, so the image does not animate.
        Glide.with(context)
            .asBitmap()
            .load(gifUri)
            .into(imageView)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .load(gifUri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    override fun getCacheBitmap(
        context: Context,
        uri: Uri,
        width: Int,
        height: Int
    ): Bitmap {
        // get() blocks until the bitmap is decoded at width by height. Glide refuses this call on
        // the main thread.
        return Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit(width, height)
            .get()
    }

}
