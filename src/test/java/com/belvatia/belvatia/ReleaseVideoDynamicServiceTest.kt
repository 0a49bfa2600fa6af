/*
 * Runs ReleaseVideoDynamicService directly with an intent carrying the uploaded video's and
 * cover's addresses and asset id. Before each run, MMKV holds the draft and the pending asset id
 * that the service reads. Results are checked on two sides: the EventBus strings PostedEvents
 * records, and the posts in the test server's store. One test covers a successful post; the other
 * covers a refusal when no member is logged in.
 */
package com.belvatia.belvatia

import android.content.Intent
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.server.Posts
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Once a video's upload is done, the service posts the stored draft as a video dynamic. */
@RunWith(RobolectricTestRunner::class)
class ReleaseVideoDynamicServiceTest {
    private lateinit var server: TestServer
    /**
     * Registered in setUp before any service runs and unregistered before the server stops, so
     * events from late replies are still recorded.
     */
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

    /**
     * The extras are full addresses under NetConfig.VIDEO_BASE_URL, while the stored post holds
     * only the part after that base, so "v/clip.mp4" is expected for videoUrl.
     */
    private fun uploaded(): Intent =
        Intent(RuntimeEnvironment.getApplication(), ReleaseVideoDynamicService::class.java)
            .putExtra("videoUrl", NetConfig.VIDEO_BASE_URL + "v/clip.mp4")
            .putExtra("coverUrl", NetConfig.VIDEO_BASE_URL + "v/clip.jpg")
            .putExtra("assetId", "asset-7")

    @Test
    fun uploadedVideoIsPostedFromTheDraft() {
        val me = server.loginAs("13900000001", "Ann")
        // Everything in the post except the media comes from this draft; its content "my clip" is
        // what the stored post must show.
        MMKVUtil.setStr("videoDynamicData", JSONObject()
            .put("cardId", me.cardId).put("content", "my clip").put("itemType", 3).put("showFlag", 0)
            .toString())
        // Equal to the intent's asset id; a successful post clears it to an empty string, as the
        // last assertion checks.
        MMKVUtil.setStr("upload_temp_assetId", "asset-7")

        // create() followed by startCommand with flags 0 and start id 1 runs the service's start
        // as the system would for a first start.
        Robolectric.buildService(ReleaseVideoDynamicService::class.java, uploaded()).create()
            .startCommand(0, 1)

        waitUntil("the dynamic posted") { events.posted.contains("uploadVideoDynamicComplete") }
        // Only the member's own posts are kept, and exactly one must exist, so the draft is posted
        // once.
        val posts = Posts.of(server.store).list(me.cardId) { it.cardId == me.cardId }
        assertEquals(1, posts.size)
        assertEquals("my clip", posts[0].field("content"))
        assertEquals("v/clip.mp4", posts[0].field("videoUrl"))
        assertEquals("v/clip.jpg", posts[0].field("coverUrl"))
        assertEquals("asset-7", posts[0].field("assetId"))
        assertTrue(events.posted.contains("RefreshDynamic"))
        assertEquals("", MMKVUtil.getStr("upload_temp_assetId"))
    }

    @Test
    fun refusedPostKeepsTheDraft() {
        // Signed out meanwhile: the server refuses the post, and the stored upload stays for a retry.
        MMKVUtil.setStr("videoDynamicData", JSONObject().put("content", "my clip").toString())
        MMKVUtil.setStr("upload_temp_assetId", "asset-8")

        Robolectric.buildService(ReleaseVideoDynamicService::class.java, uploaded()).create()
            .startCommand(0, 1)

        waitUntil("the refusal") { events.posted.contains("uploadVideoError") }
        // The pending asset id is left as it was, so a later run can post the same upload.
        assertEquals("asset-8", MMKVUtil.getStr("upload_temp_assetId"))
        assertTrue(events.posted.none { it == "uploadVideoDynamicComplete" })
    }
}
