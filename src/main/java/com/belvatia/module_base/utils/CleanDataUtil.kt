/*
 * Measures and empties the app's internal cache folder, plus its external cache folder when
 * external storage is mounted. getTotalCacheSize sums the file lengths of both trees and formats
 * the byte count with getFormatSize; clearAllCache deletes what the folders hold but keeps the
 * folders.
 */
package com.belvatia.module_base.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * The app's cache: its size as text and clearing it (internal and external cache folders).
 */
object CleanDataUtil {

    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var size = getFolderSize(context.cacheDir)
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            size += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(size.toDouble())
    }

    @JvmStatic
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * Deletes what dir holds; dir itself stays.
     */
    private fun deleteDir(dir: File?) {
        // listFiles returns null when dir is not a readable directory, and nothing is deleted
        // then.
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun getFolderSize(file: File?): Long {
        // externalCacheDir can be null, and a null or missing folder counts as 0 bytes.
        if (file == null || !file.exists()) return 0
        // Only regular files add to the sum; the length of a directory entry is not counted.
        return file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }

    /**
     * 1024-based units, two decimals: "0K" for an empty cache, "12.50KB", "3.20MB", ...
     */
    @JvmStatic
    fun getFormatSize(size: Double): String {
        // Worked: 1536 bytes is 1.5 KB, giving "1.50KB"; 1023 bytes is under 1 KB, giving "0K".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        // Anything of 1 TB or more stays in TB, however large.
        return BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
