/*
 * Tests the latest-users screen against an in-process server started anew in setUp and stopped in
 * tearDown. Members and posts are seeded straight into the server's store; the screen loads them,
 * and taps on a row's like or its more menu then go out as real requests. The delete test wraps
 * the server's delete route to count its calls and opens the main screen's square beforehand, so
 * one delete can be checked on two lists at once.
 */
package com.belvatia.belvatia

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.ui.activity.LastUserActivity
import com.belvatia.belvatia.ui.index.IndexFragment
import com.belvatia.belvatia.ui.index.RecommendFragment
import com.belvatia.common.DynamicAdapter
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.server.AppServer
import com.belvatia.server.Posts
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/** Latest users: the newest members' posts, and a like that the server keeps. */
@RunWith(RobolectricTestRunner::class)
class LastUserActivityTest {
    /**
     * Built in setUp for each test; tearDown stops it and clears the stored token and card id.
     */
    private lateinit var server: TestServer

    @Before
    fun setUp() {
        server = TestServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Releases a text post, itemType 0, for the given card id straight in the server's store.
     */
    private fun post(cardId: String, text: String): Posts.Post =
        Posts.of(server.store).release(cardId, JsonObject().apply {
            addProperty("content", text)
            addProperty("itemType", 0)
        })

    @Test
    fun newestMembersPostsAndLike() {
        val me = server.loginAs("13500000001", "Ann")
        val carl = server.register("13500000002", "Carl")
        // Bob registers after Carl and posts after him, so the screen lists his post first.
        val bob = server.register("13500000003", "Bob")
        post(carl.cardId, "carl here")
        val bobs = post(bob.cardId, "hi from bob")

        val activity = Robolectric.buildActivity(LastUserActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_data)
        val adapter = list.adapter as DynamicAdapter
        // The posts come back from the network thread, so waitUntil idles the looper until both
        // rows are in.
        waitUntil("the posts") { adapter.data.size == 2 }
        assertEquals(listOf("hi from bob", "carl here"), adapter.data.map { it.content })

        // Row 0 is Bob's post, so the like goes to it.
        tap(list.laidOutRow(0).findViewById<TextView>(R.id.tv_good))

        // The server's like count must change first, then the row's own isLink flag.
        waitUntil("the like") { bobs.likes() == 1 }
        waitUntil("the row liked") { adapter.data[0].isLink == "1" }
        // The row's thumbup count must read 1 once the like is recorded.
        assertEquals("1", adapter.data[0].thumbup)
    }

    @Test
    fun deletingOwnPostSendsOneDeleteAndTakesOnlyItsRowOffEveryList() {
        // Destroys a main screen an earlier test left alive before this test opens its own.
        closeEarlierMainScreens()
        val me = server.loginAs("13500000004", "Ann")
        val bobs = post(server.register("13500000005", "Bob").cardId, "hi from bob")
        val mine = post(me.cardId, "mine")
        // Counts delete calls; an AtomicInteger keeps the count readable across threads.
        val deletes = AtomicInteger()
        // The current delete handler is taken first and the route replaced by one that counts and
        // then hands on to it, so deletes still reach the store.
        val delete = server.server.handler("POST", "content/api/dynamics/delDynamics")
        server.server.route("POST", "content/api/dynamics/delDynamics", AppServer.Handler {
            deletes.incrementAndGet()
            delete.handle(it)
        })

        // The main screen's square shows both posts too.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val index = main.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
        val square = index.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_data).adapter as DynamicAdapter
        // The square's load starts after a delay, so passUntil lets looper time pass until both
        // posts are in.
        passUntil("the square's posts") { square.data.size == 2 }

        val activity = Robolectric.buildActivity(LastUserActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_data)
        val adapter = list.adapter as DynamicAdapter
        waitUntil("the posts") { adapter.data.size == 2 }
        val pos = adapter.data.indexOfFirst { it.id == mine.id }
        // scrollToPosition is repeated each round until a holder exists for the row; it may not be
        // on screen at first.
        passUntil("my post's row") { list.scrollToPosition(pos); list.findViewHolderForAdapterPosition(pos) != null }
        val row = list.findViewHolderForAdapterPosition(pos)!!
        tap(row.itemView.findViewById(R.id.iv_more))
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<RecyclerView>(R.id.rv_share_channel)
        // The entry with id 7 is the delete, found by id so the menu's order does not matter.
        tap(menu.laidOutRow((menu.adapter as ShareAdapter).data.indexOfFirst { it.id == 7 }))

        // Only Ann's post must leave this list; Bob's stays.
        waitUntil("the row gone") { adapter.data.map { it.content } == listOf("hi from bob") }
        // The square, opened earlier, must drop the same row without loading again.
        waitUntil("the square's row gone") { square.data.map { it.content } == listOf("hi from bob") }
        // One request in all, although two lists showed the deleted post.
        assertEquals(1, deletes.get())
        assertNull(Posts.of(server.store).find(mine.id))
        // Bob's post must still be on the server after Ann's delete.
        assertNotNull(Posts.of(server.store).find(bobs.id))
    }
}
