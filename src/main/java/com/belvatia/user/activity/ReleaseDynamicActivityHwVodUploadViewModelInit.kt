/*
 * Zero-argument function object that builds a new HWVodUploadViewModel every time it is called.
 */
package com.belvatia.user.activity

import com.belvatia.net.vmodel.HWVodUploadViewModel

internal object ReleaseDynamicActivityHwVodUploadViewModelInit : () -> HWVodUploadViewModel {
    override fun invoke(): HWVodUploadViewModel {
        return HWVodUploadViewModel()
    }
}
