/*
 * Calls WXEntryActivity's onResp with SendAuth responses as WeChat's SDK would deliver them, then
 * checks the EventBus strings that PostedEvents records. An accepted response must close the
 * screen and, once the test server has exchanged the code, post "wxToken:" followed by a token and
 * the open id. A denied response must close the screen without posting a token.
 */
package com.belvatia.belvatia

import com.belvatia.belvatia.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** WeChat sign-in's callback screen: the code WeChat hands back becomes a token through the server. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    private lateinit var server: TestServer
    private val events = PostedEvents()

    @Before
    fun setUp() {
        server = TestServer()
        events.register()
    }

    @After
    fun tearDown() {
        events.unregister()
        server.stop()
    }

    @Test
    fun signInCodeBecomesWxTokenEvent() {
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        // onResp is called directly, so no WeChat app or SDK round trip is needed.
        activity.onResp(SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            code = "wx-code-1"
        })
        assertTrue(activity.isFinishing)

        waitUntil("wxToken event") { events.posted.any { it.startsWith("wxToken:") } }
        // Splitting on ":" gives the prefix, a non-empty token and the open id, which must match
        // the one the server's store assigns to "wx-code-1".
        val parts = events.posted.first { it.startsWith("wxToken:") }.split(":")
        assertEquals(3, parts.size)
        assertTrue(parts[1].isNotEmpty())
        assertEquals(server.store.openIdOfWxCode("wx-code-1"), parts[2])
    }

    @Test
    fun refusedSignInPostsNothing() {
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        activity.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })
        assertTrue(activity.isFinishing)
        assertTrue(events.posted.none { it.startsWith("wxToken:") })
    }
}
