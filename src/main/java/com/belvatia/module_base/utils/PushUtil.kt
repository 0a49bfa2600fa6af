/*
 * Routes a tap on a push notification to the right screen. notifyClickJump first records in MMKV
 * that the app was opened from a notification, then splits on the id. Ids beginning with em_system
 * are system conversations: they are marked read and open the notification list on a tab chosen
 * through toNotify. Any other id is taken as a user's cardId and opens a chat.
 */
package com.belvatia.module_base.utils

import android.content.Context
import android.text.TextUtils
import com.hyphenate.chat.EMClient

class PushUtil {

    companion object {

        /**
         * System conversation ids compared against incoming notification ids; each one maps to one
         * posType in notifyClickJump.
         */
        var COMMENT_MESSAGE_ID = "em_system_10"
        var GOOD_MESSAGE_ID = "em_system_11"
        var FANS_MESSAGE_ID = "em_system_12"
        var CIRCLE_MESSAGE_ID = "em_system_13"

        /**
         * 点击通知跳转
         */
        @JvmStatic
        fun notifyClickJump(context: Context, id: String?) {
            // A null or empty id does nothing, not even setting the jump flag.
            if (!TextUtils.isEmpty(id)) {
                MMKVUtil.setBol("isNotifyJump", true)
                // An em_system id that matches none of the four constants only sets the flag and
                // opens nothing.
                if (id.toString().startsWith("em_system")) {
                    if (id == COMMENT_MESSAGE_ID) {
                        val conversation =
                            EMClient.getInstance().chatManager().getConversation(COMMENT_MESSAGE_ID)
                        // Marking is skipped when getConversation returns null.
                        conversation?.markAllMessagesAsRead()
                        toNotify(context, 1)
                    } else if (id == GOOD_MESSAGE_ID) {
                        val conversation =
                            EMClient.getInstance().chatManager().getConversation(GOOD_MESSAGE_ID)
                        conversation?.markAllMessagesAsRead()
                        toNotify(context, 2)
                    } else if (id == FANS_MESSAGE_ID) {
                        val conversation =
                            EMClient.getInstance().chatManager().getConversation(FANS_MESSAGE_ID)
                        conversation?.markAllMessagesAsRead()
                        toNotify(context, 3)
                    } else if (id == CIRCLE_MESSAGE_ID) {
                        val conversation =
                            EMClient.getInstance().chatManager().getConversation(CIRCLE_MESSAGE_ID)
                        conversation?.markAllMessagesAsRead()
                        toNotify(context, 4)
                    }
                } else {
                    val params: MutableMap<String, Any> = LinkedHashMap()
                    // id is non-empty here, so toString gives the id itself rather than the text
                    // null.
                    params["cardId"] = id.toString()
                    params["chatType"] = 1
                    RouterUtil.go(context, "msg/ChatActivity", params, RouterUtil.REQ_CODE, null)
                }
            }
        }

        /**
         * posType is 1 for COMMENT_MESSAGE_ID, 2 for GOOD_MESSAGE_ID, 3 for FANS_MESSAGE_ID and 4
         * for CIRCLE_MESSAGE_ID, as passed by notifyClickJump.
         */
        fun toNotify(context: Context, posType: Int) {
            val params: MutableMap<String, Any> = LinkedHashMap()
            params["posType"] = posType
            RouterUtil.go(context, "msg/AllNotifyActivity", params, RouterUtil.REQ_CODE, null)
        }

    }

}
