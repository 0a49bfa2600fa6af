/*
 * Zero-argument function object returning a new PersonViewModel on every call.
 */
package com.belvatia.user.activity

import com.belvatia.net.vmodel.PersonViewModel

internal object ReleaseDynamicActivityPersonViewModelInit : () -> PersonViewModel {
    override fun invoke(): PersonViewModel {
        return PersonViewModel()
    }
}
