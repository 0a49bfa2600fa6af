/*
 * Builds a new FileViewModel on every invoke, serving as a zero-argument factory function.
 */
package com.belvatia.user.activity

import com.belvatia.net.vmodel.FileViewModel

/**
 * viewModels by lazy
 *
 */
internal object FileViewModelProvider: () -> FileViewModel {

    override fun invoke(): FileViewModel {
        return FileViewModel()
    }
}
