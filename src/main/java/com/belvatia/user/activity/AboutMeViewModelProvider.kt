/*
 * Builds a new AboutMeViewModel on every invoke, serving as a zero-argument factory function.
 */
package com.belvatia.user.activity

import com.belvatia.user.model.AboutMeViewModel

/**
 * viewModels by lazy
 *
 */
internal object AboutMeViewModelProvider: () -> AboutMeViewModel {

    override fun invoke(): AboutMeViewModel {
        return AboutMeViewModel()
    }
}
