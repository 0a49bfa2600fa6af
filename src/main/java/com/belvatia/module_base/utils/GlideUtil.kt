/*
 * Wraps Glide loads of a URL or resource id into an ImageView with a placeholder and optional
 * corner rounding. Each method starts from Glide.with(context), adds options, and ends with
 * into(iv), which starts the request. The overloads without a radius pass 0, so they get no
 * rounding.
 */
package com.belvatia.module_base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.belvatia.module_base.CornerTransform
import com.belvatia.module_base.R

/**
 * Glide 图片加载Util
 */
class GlideUtil {
    companion object{
        fun displayImg(context: Context, iv: ImageView, imgUrl: String, rouRadius: Int) {
            val builder: RequestBuilder<Drawable> = Glide.with(context).load(imgUrl)
            // Rounding is applied only when the radius is greater than 1, so a radius of 0 or 1
            // loads the image unrounded.
            if(rouRadius>1){
                val options = RequestOptions.bitmapTransform(RoundedCorners(rouRadius))
                builder.apply(options)
            }
            builder.placeholder(R.mipmap.ico_loading)
            builder.into(iv)
        }
        fun displayAvatarImg(context: Context, iv: ImageView, imgUrl: String, rouRadius: Int,gender:String?){
            val builder: RequestBuilder<Drawable> = Glide.with(context).load(imgUrl)
            if(rouRadius>1){
                val options = RequestOptions.bitmapTransform(RoundedCorners(rouRadius))
                builder.apply(options)
            }
            // Only the exact string "1" picks the male placeholder; any other value, including
            // null, gets the female one.
            if("1".equals(gender)){
                builder.placeholder(R.mipmap.default_male_avatar)
            }else{
                builder.placeholder(R.mipmap.default_female_avatar)
            }
            builder.into(iv)
        }
        /**
         * Same as the URL overload, but it loads a drawable resource id.
         */
        fun displayImg(context: Context, iv: ImageView, resId: Int, rouRadius: Int) {
            val builder: RequestBuilder<Drawable> = Glide.with(context).load(resId)
            if(rouRadius>1){
                val options = RequestOptions.bitmapTransform(RoundedCorners(rouRadius))
                builder.apply(options)
            }
            builder.placeholder(R.mipmap.ico_loading)
            builder.into(iv)
        }

        fun displayImg(context: Context, iv: ImageView, resId: Int) {
            displayImg(context, iv, resId,0)
        }
        fun displayImg(context: Context, iv: ImageView, imgUrl: String) {
            displayImg(context, iv, imgUrl,0)
        }
        fun displayRadiusImg(
            context: Context, iv: ImageView, imgUrl: String,rouRadius: Int
            , leftTop: Boolean,rightTop: Boolean,left: Boolean,right: Boolean) {
            val builder = Glide.with(context).load(imgUrl)
            val cornerTransform = CornerTransform(context, rouRadius)
            //设置哪几个角不是圆角
            cornerTransform.setExceptCorner(leftTop, rightTop,left, right)
            // Both memory and disk caching are turned off here, so each call loads the image again
            // instead of reusing a cached result.
            builder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(cornerTransform).placeholder(R.mipmap.ico_loading).into(iv)
        }
        /**
         * Uses the caller's placeholder and applies no corner transform.
         */
        fun displayImgPL(context: Context, iv: ImageView, imgUrl: String, defResId: Int) {
            val builder: RequestBuilder<Drawable> = Glide.with(context).load(imgUrl)
            builder.placeholder(defResId)
            builder.into(iv)
        }
    }
}
