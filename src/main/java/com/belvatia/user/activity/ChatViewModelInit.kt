/*
 * Returns a new ChatViewModel per invoke; @Keep retains the singleton through shrinking.
 */
package com.belvatia.user.activity

import androidx.annotation.Keep
import com.belvatia.net.vmodel.ChatViewModel

@Keep
internal object ChatViewModelInit : Function0<ChatViewModel> {
    override operator fun invoke(): ChatViewModel {
        return ChatViewModel ()
    }
}
