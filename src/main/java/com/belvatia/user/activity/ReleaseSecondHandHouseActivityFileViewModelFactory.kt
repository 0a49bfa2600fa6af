/*
 * Supplies a new FileViewModel each time it is invoked, as a no-argument function object.
 */
package com.belvatia.user.activity

import com.belvatia.net.vmodel.FileViewModel

internal object ReleaseSecondHandHouseActivityFileViewModelFactory : Function0<FileViewModel> {
    override fun invoke(): FileViewModel {
        return FileViewModel()
    }
}
