package com.belvatia.msg

import com.belvatia.belvatia.laidOutRow
import com.belvatia.belvatia.tap
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.im.ContactUtils
import com.belvatia.im.ImTestStart
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Chat: one user writes to another; the other finds it, unread, in the message tab's conversation
 * list, opens it and reads it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @Test
    fun messageReachesTheOtherUsersConversationListAndChat() {
        val app = ImTestStart.start()
        ImTestStart.loginAs("7001")

        // User 7001 opens the chat with 7002 (as a profile's "chat" button does) and sends a text.
        ContactUtils.startChatActivity("7002", 1, "Bob", "")
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        chat.chatView.inputLayout.inputText.setText("你好，Bob")
        tap(chat.chatView.inputLayout.sendButton)
        assertEquals(1, chat.chatView.messageLayout.messages.size)

        // User 7002 logs in and opens the message tab.
        ImTestStart.loginAs("7002")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = TUIConversationFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = tab.requireView().findViewById<ConversationListLayout>(R.id.conversation_list)
        val row = list.data.single()
        assertEquals("7001", row.id)
        assertEquals(1, row.unRead)
        assertEquals("你好，Bob", row.lastMessageText)

        // Tapping the row opens the chat, which shows the message and marks it read.
        ShadowLooper.idleMainLooper()
        tap(list.laidOutRow(0))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("7001", opened.getStringExtra(TUIC2CChatActivity.CHAT_ID))
        val reply = Robolectric.buildActivity(TUIC2CChatActivity::class.java, opened).setup().get()
        val messages: RecyclerView = reply.chatView.messageLayout
        assertEquals(1, messages.adapter!!.itemCount)
        ShadowLooper.idleMainLooper()
        val body = messages.laidOutRow(0)
            .findViewById<android.widget.TextView>(R.id.msg_body_tv)
        assertEquals("你好，Bob", body.text.toString())
        tab.refresh()
        assertEquals(0, list.data.single().unRead)
    }
}
