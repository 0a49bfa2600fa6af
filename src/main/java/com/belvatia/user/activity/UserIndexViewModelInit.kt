/*
 * Creates a new UserIndexViewModel on each invoke; @Keep retains this singleton during code
 * shrinking.
 */
package com.belvatia.user.activity

import androidx.annotation.Keep
import com.belvatia.net.vmodel.UserIndexViewModel

@Keep
internal object UserIndexViewModelInit : Function0<UserIndexViewModel> {
    override operator fun invoke(): UserIndexViewModel {
        return UserIndexViewModel ()
    }
}
