/*
 * Builds a new ContactViewModel on every invoke, serving as a zero-argument factory function.
 */
package com.belvatia.user.activity

import com.belvatia.net.vmodel.ContactViewModel

/**
 * viewModels by lazy
 *
 */
internal object ContactViewModelProvider: () -> ContactViewModel {

    override fun invoke(): ContactViewModel {
        return ContactViewModel()
    }
}
