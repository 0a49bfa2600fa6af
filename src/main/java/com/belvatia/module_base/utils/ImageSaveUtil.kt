/*
 * Writes a Bitmap to disk as PNG, either to a caller-given path on a background thread or into an
 * app folder on external storage, which is then also handed to the gallery. The album path writes
 * its own file, inserts a copy through MediaStore, and then notifies the media scanner twice for
 * the written file. Both paths swallow exceptions and report failure only through a Boolean.
 */
package com.belvatia.module_base.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

class ImageSaveUtil {

    companion object {
        /**
         * 保存bitmap到指定路径
         */
        fun saveBitmapPng(bmp: Bitmap?, filepath: String) {
            // The work runs on a new raw Thread, so this returns at once, and the Boolean result
            // of the inner save is discarded.
            Thread { saveBitmapPngInner(bmp, filepath)}.start()
        }

        /**
         * 保存到指定路径（不可在主线程调用！！）
         */
        private fun saveBitmapPngInner(bmp: Bitmap?, filepath: String): Boolean {
            // A null bitmap writes nothing and creates no file.
            if (bmp == null) {

                return false
            }
            var stream: FileOutputStream? = null
            try {
                stream = FileOutputStream(filepath)
                // PNG is lossless, so Android ignores the 80 quality value here.
                bmp.compress(Bitmap.CompressFormat.PNG, 80, stream)

                return true
            } catch (e: Exception) {

            } finally {
                if (stream != null) {
                    try {
                        stream.close()
                    } catch (ignored: Exception) {
                        // Returning inside finally replaces any earlier return, so a failed close
                        // reports false even after compress succeeded.
                        return false
                    }
                }
            }
            return false
        }

        /**
         * 保存到系统相册
         */
        fun saveImgToAlbum(context: Context, bitmap: Bitmap): Boolean {
            try {
                // The folder is created on first use. A failed mkdirs only shows up as an
                // exception when the stream is opened.
                val file = File(Environment.getExternalStorageDirectory(), "/BelvaTia/")
                if (!file.exists()) {
                    file.mkdirs()
                }
                // The name is qrcode_ followed by the current epoch milliseconds, so two saves in
                // the same millisecond target the same file and the second overwrites it.
                val file1 = File(file, "qrcode_" + System.currentTimeMillis() + ".png")

                val fileOs = FileOutputStream(file1)
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOs)
                fileOs.flush()
                fileOs.close()

                // This adds a second copy through MediaStore, titled with the directory name
                // "BelvaTia", separate from the PNG written above.
                MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, file.name, null)
                // Both the broadcast and scanFile ask the media scanner to index the new PNG. The
                // null callback means no completion is reported.
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file1)))
                MediaScannerConnection.scanFile(context, arrayOf(file1.toString()), arrayOf("image/png"), null)
                return true
            } catch (e: Exception) {

            }
            return false
        }
    }
}
