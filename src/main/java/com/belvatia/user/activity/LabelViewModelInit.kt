/*
 * Builds a new LabelViewModel on each invoke; @Keep retains this singleton through shrinking.
 */
package com.belvatia.user.activity

import androidx.annotation.Keep
import com.belvatia.net.vmodel.LabelViewModel

@Keep
internal object LabelViewModelInit : Function0<LabelViewModel> {
    override operator fun invoke(): LabelViewModel {
        return LabelViewModel ()
    }
}
