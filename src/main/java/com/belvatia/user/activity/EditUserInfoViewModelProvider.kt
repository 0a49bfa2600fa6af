/*
 * Builds a new EditUserInfoViewModel on every invoke, serving as a zero-argument factory function.
 */
package com.belvatia.user.activity

import com.belvatia.user.model.EditUserInfoViewModel

/**
 * viewModels by lazy
 *
 */
internal object EditUserInfoViewModelProvider: () -> EditUserInfoViewModel {

    override fun invoke(): EditUserInfoViewModel {
        return EditUserInfoViewModel()
    }
}
