/*
 * Runnable that only writes a debug log noting the avatar upload failed.
 */
package com.belvatia.user.activity

import com.belvatia.module_base.utils.LogUtil

/**
 * 上传头像失败的回调
 *
 */
internal object UploadFailureRunnable: Runnable {

    override fun run() {
        LogUtil.logD("上传头像失败")
    }
}
