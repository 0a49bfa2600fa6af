package com.belvatia.im.thirdpush

import android.content.Intent
import com.belvatia.im.IMConfigManager
import com.belvatia.module_base.utils.RouterUtil
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import org.json.JSONObject

/**
 * Reads the message a push notification carries from the intent that started the app, and opens
 * its chat. The push's data is the extra "ext": a JSON object whose "entity" holds the message
 * (sender, nickname, chatType, action, version, content, sendTime).
 */
object OfflineMessageDispatcher {
    const val EXT_KEY = "ext"

    /**
     * Throws IllegalArgumentException when the intent carries no push data, so that the caller
     * takes its ordinary start path.
     */
    @JvmStatic
    fun parseOfflineMessage(intent: Intent?): OfflineMessageBean {
        val ext = intent?.extras?.getString(EXT_KEY)
        require(!ext.isNullOrEmpty()) { "no push data" }
        val entity = JSONObject(ext).getJSONObject("entity")
        val bean = OfflineMessageBean()
        bean.version = entity.optInt("version", OfflineMessageBean.DEFAULT_VERSION)
        bean.chatType = entity.optInt("chatType", OfflineMessageBean.CHAT_TYPE_C2C)
        bean.action = entity.optInt("action", OfflineMessageBean.REDIRECT_ACTION_CHAT)
        bean.sender = entity.optString("sender")
        bean.nickname = entity.optString("nickname")
        bean.faceUrl = entity.optString("faceUrl")
        bean.content = entity.optString("content")
        bean.sendTime = entity.optLong("sendTime")
        require(bean.sender.isNotEmpty()) { "push data without sender" }
        return bean
    }

    /**
     * Opens the main screen and, for a one-to-one chat message of a known version, the chat with
     * its sender on top of it.
     */
    @JvmStatic
    fun redirect(bean: OfflineMessageBean) {
        val context = TUILogin.getAppContext()
        RouterUtil.go(context, "app/MainActivity", null, RouterUtil.REQ_CODE, null, true)
        if (bean.version != OfflineMessageBean.DEFAULT_VERSION
            || bean.action != OfflineMessageBean.REDIRECT_ACTION_CHAT
            || bean.chatType != OfflineMessageBean.CHAT_TYPE_C2C
        ) {
            return
        }
        val info = ConversationInfo()
        info.id = bean.sender
        info.title = if (bean.nickname.isNullOrEmpty()) bean.sender else bean.nickname
        IMConfigManager.instance.startChatActivity(info)
    }
}
