/*
 * Zero-argument function object that creates a new FileViewModel on each call.
 */
package com.belvatia.user.activity

import com.belvatia.net.vmodel.FileViewModel

internal object ReleaseDynamicActivityFileViewModelInit : () -> FileViewModel {
    override fun invoke(): FileViewModel {
        return FileViewModel()
    }
}
