package com.belvatia.im

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

/**
 * Opens the one-to-one chat with a user from any screen (product, house, profile, settings).
 */
object ContactUtils {

    /**
     * chatId is the peer's card id and chatName the chat's title; only one-to-one chats (chatType 1)
     * exist, and extra is not used.
     */
    @JvmStatic
    fun startChatActivity(chatId: String, chatType: Int, chatName: String, extra: String) {
        val info = ConversationInfo()
        info.id = chatId
        info.title = chatName
        IMConfigManager.instance.startChatActivity(info)
    }
}
