/*
 * Wraps the Umeng social SDK's ShareAction to share a web link, an image, text or a video to one
 * chosen platform, and reports the result through the caller's UMShareListener. Each method builds
 * a media object, attaches a thumbnail where one is needed, then casts the context to Activity and
 * calls share(). Callers must therefore pass an Activity, because any other Context throws
 * ClassCastException at the cast.
 */
package com.belvatia.module_base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.belvatia.module_base.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb

/**
 * 友盟分享
 */
class UMShareUtil {
    companion object {

        /**
         * 分享链接
         */
        fun shareUrl(
            context: Context,
            platForm: SHARE_MEDIA,
            url: String,
            title: String,
            thumbUrl: String,
            desc: String,
            shareListener: UMShareListener
        ) {
            // The thumbnail is chosen by value. An empty thumbUrl uses the default share image,
            // the exact keys invite_gift and share_index select bundled drawables, and any other
            // string is passed to UMImage as an image location.
            val localImage = if (TextUtils.isEmpty(thumbUrl)) {
                UMImage(context, R.mipmap.ic_share_img)
            } else if ("invite_gift" == thumbUrl) {
                UMImage(context, R.mipmap.ico_invite_gift)
            } else if ("share_index" == thumbUrl) {
                UMImage(context, R.mipmap.ico_default_index_header_bg)
            } else {
                UMImage(context, thumbUrl)
            }

            // The thumbnail is encoded as PNG when the SDK compresses it.
            localImage.compressFormat = Bitmap.CompressFormat.PNG
            val web = UMWeb(url)
            web.setTitle(title)
            web.setThumb(localImage)
            web.setDescription(desc)
            ShareAction(context as Activity)
                .setPlatform(platForm)
                .setCallback(shareListener)
                .withMedia(web)
                .share()
        }

        fun shareImg(
            context: Context,
            platForm: SHARE_MEDIA,
            title: String,
            bitmap: Bitmap,
            desc: String,
            shareListener: UMShareListener
        ) {
            // The same bitmap supplies both the shared image and its thumbnail, each wrapped in
            // its own UMImage.
            val localImage = UMImage(context, bitmap)
            localImage.title = title
            localImage.setThumb(UMImage(context, bitmap))
            localImage.description = desc
            ShareAction(context as Activity)
                .withMedia(localImage)
                .setPlatform(platForm)
                .setCallback(shareListener)
                .share()
        }

        /**
         * 分享文本
         */
        fun shareText(
            context: Context,
            platForm: SHARE_MEDIA,
            text: String,
            shareListener: UMShareListener
        ) {
            // Text shares still attach the default share image alongside the text.
            val localImage = UMImage(context, R.mipmap.ic_share_img)
            ShareAction(context as Activity)
                .withText(text)
                .setPlatform(platForm)
                .setCallback(shareListener)
                .withMedia(localImage)
                .share()
        }

        /**
         * 分享视频
         */
        fun shareVideo(
            context: Context,
            platForm: SHARE_MEDIA,
            videoUrl: String,
            title: String,
            videoImg: String,
            desc: String,
            shareListener: UMShareListener
        ) {
            val umVideo = UMVideo(videoUrl)
            umVideo.title = title
            // Unlike shareUrl, videoImg gets no empty check and no special keys, and it goes to
            // UMImage unchanged.
            umVideo.setThumb(UMImage(context, videoImg))
            umVideo.description = desc
            ShareAction(context as Activity)
                .setPlatform(platForm)
                .setCallback(shareListener)
                .withMedia(umVideo)
                .share()
        }
    }


}
