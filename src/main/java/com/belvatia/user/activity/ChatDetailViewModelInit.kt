/*
 * Supplies a new ChatDetailViewModel on each invoke; @Keep retains this singleton during code
 * shrinking.
 */
package com.belvatia.user.activity

import androidx.annotation.Keep
import com.belvatia.net.vmodel.ChatDetailViewModel

@Keep
internal object ChatDetailViewModelInit : Function0<ChatDetailViewModel> {
    override operator fun invoke(): ChatDetailViewModel {
        return ChatDetailViewModel ()
    }
}
