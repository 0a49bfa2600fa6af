/*
 * Builds a WeChat share request that sends a bitmap to a chat session, with a 200x200 PNG
 * thumbnail and a time-stamped transaction ID, and returns the request for the caller to send.
 */
package com.belvatia.module_base.utils

import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import java.io.ByteArrayOutputStream

class WxUtil {

    companion object {
        /**
         * 分享图片
         */
        fun sendImgWx(bitmap: Bitmap): SendMessageToWX.Req {
            val wxImageObject = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = wxImageObject
            // Scales with filtering to exactly 200x200 whatever the aspect ratio, so non-square
            // images are stretched.
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true)
            // This recycles the caller's bitmap unless it is already 200x200, so the caller must not use it after this call.
            if (thumbBmp !== bitmap) bitmap.recycle()
            msg.thumbData = bmpToByteArray(thumbBmp)

            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("img")
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            return req;
        }

        private fun bmpToByteArray(bm: Bitmap): ByteArray {
            val output = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument of 100 is ignored.
            bm.compress(Bitmap.CompressFormat.PNG, 100, output)
            return output.toByteArray()
        }

        private fun buildTransaction(type: String?): String {
            // For example, type img at millis 1234 gives img1234, and a null type gives just 1234.
            return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
        }
    }
}
