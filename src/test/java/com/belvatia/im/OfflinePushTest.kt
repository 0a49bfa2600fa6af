/*
 * Tests OfflineMessageDispatcher, which parses a push payload from the start intent's EXT_KEY
 * extra and then redirects to a screen. An intent without that extra makes the parse throw
 * IllegalArgumentException. A one-to-one chat payload opens TUIC2CChatActivity with the sender's
 * id and nickname as the chat's id and name.
 */
package com.belvatia.im

import android.content.Intent
import com.belvatia.im.thirdpush.OfflineMessageDispatcher
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Offline push (SplashActivity): a start without push data takes the ordinary path; a start from a
 * chat message's push opens that chat.
 */
@RunWith(RobolectricTestRunner::class)
class OfflinePushTest {

    @Test
    fun startWithoutPushDataIsRefused() {
        ImTestStart.start()
        assertThrows(IllegalArgumentException::class.java) {
            OfflineMessageDispatcher.parseOfflineMessage(Intent())
        }
    }

    @Test
    fun chatMessagePushOpensTheSendersChat() {
        val app = ImTestStart.start()
        // Logs in as 9001, so 9002 in the payload is the other side of the chat.
        ImTestStart.loginAs("9001")
        val intent = Intent().putExtra(OfflineMessageDispatcher.EXT_KEY,
            """{"entity":{"version":1,"chatType":1,"action":1,"sender":"9002","nickname":"Carol","content":"hi"}}""")

        // Parsing and redirecting run in the same order as on a start from a push.
        OfflineMessageDispatcher.redirect(OfflineMessageDispatcher.parseOfflineMessage(intent))

        // The redirect may start other activities first. The loop drains the started intents until
        // it finds the chat screen or runs out; running out makes the !! below fail the test.
        var started = shadowOf(app).nextStartedActivity
        while (started != null && started.component?.className != TUIC2CChatActivity::class.java.name) {
            started = shadowOf(app).nextStartedActivity
        }
        assertEquals("9002", started!!.getStringExtra(TUIC2CChatActivity.CHAT_ID))
        assertEquals("Carol", started.getStringExtra(TUIC2CChatActivity.CHAT_NAME))
    }
}
