/*
 * Zero-argument function object that constructs and returns a new ReleaseDynamicViewModel on every
 * call.
 */
package com.belvatia.user.activity

import com.belvatia.user.model.ReleaseDynamicViewModel

internal object ReleaseDynamicActivityReleaseDynamicViewModelInit : () -> ReleaseDynamicViewModel {
    override fun invoke(): ReleaseDynamicViewModel {
        return ReleaseDynamicViewModel()
    }
}
