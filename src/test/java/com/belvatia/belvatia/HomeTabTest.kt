package com.belvatia.belvatia

import android.app.Instrumentation
import android.os.Looper
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.ui.find.NearByFragment
import com.belvatia.belvatia.ui.index.IndexFragment
import com.belvatia.belvatia.ui.index.RecommendFragment
import com.belvatia.common.DKPlayerManager
import com.belvatia.common.DynamicAdapter
import com.belvatia.find.FindNearbyFragment
import com.belvatia.module_base.ActivityStackManager
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.server.Posts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The main screen's home and nearby tabs: their feeds load as the tab opens (the refresh layout's
 * start, which runs after a delay and an animation) and list the server's posts; a like from the
 * home feed reaches the server; the video scrolled to the top of the square takes the player.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private lateinit var server: TestServer

    @Before
    fun setUp() {
        server = TestServer()
        closeEarlierMainScreens()
    }

    /**
     * The home and nearby tabs keep their pages in static lists: the last main screen an earlier
     * test left open (never destroyed) still holds them, so it ends first, as in a new process.
     */
    private fun closeEarlierMainScreens() {
        ActivityStackManager.getInstance().activityStacks.orEmpty().filterIsInstance<MainActivity>()
            .lastOrNull { !it.isDestroyed }?.let { Instrumentation().callActivityOnDestroy(it) }
    }

    private fun post(cardId: String, text: String, location: String = ""): Posts.Post =
        Posts.of(server.store).release(cardId, JsonObject().apply {
            addProperty("content", text)
            addProperty("itemType", 0)
            if (location.isNotEmpty()) addProperty("location", location)
        })

    /** Lets time pass on the main looper until the condition holds. */
    private fun passUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun feed(page: Fragment): RecyclerView = page.requireView().findViewById<RecyclerView>(R.id.rv_data)!!

    @Test
    fun homeTabListsTheSquareAndLikesFromIt() {
        server.loginAs("13400000001", "Ann")
        val bob = server.register("13400000002", "Bob")
        val bobs = post(bob.cardId, "hi from bob")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val index = main.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
        val list = feed(index.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().single())
        val adapter = list.adapter as DynamicAdapter
        passUntil("the square's posts") { adapter.data.isNotEmpty() }
        assertEquals(listOf("hi from bob"), adapter.data.map { it.content })

        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_good)!!)
        passUntil("the like") { bobs.likes() == 1 && adapter.data[0].isLink == "1" }
    }

    @Test
    fun theSquarePlaysTheVideoScrolledToTheTop() {
        server.loginAs("13400000005", "Ann")
        val bob = server.register("13400000006", "Bob")
        post(bob.cardId, "早上好")
        post(bob.cardId, "中午好")
        Posts.of(server.store).release(bob.cardId, JsonObject().apply {
            addProperty("content", "海边")
            addProperty("itemType", 3)
            addProperty("videoUrl", "vod-video/1/sea.mp4")
        })
        post(bob.cardId, "晚上好")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val index = main.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
        val square = index.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().single()
        val list = feed(square)
        val adapter = list.adapter as DynamicAdapter
        passUntil("the square's posts") { adapter.data.size == 4 }
        assertEquals("海边", adapter.data[1].content)

        // The user scrolls the feed until the video is under the top: its row takes the player.
        val video = list.findViewHolderForAdapterPosition(1)!!.itemView
        square.requireView().findViewById<NestedScrollView>(R.id.nsv)!!.scrollTo(0, video.top + 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(DKPlayerManager.getInstance().videoView,
            video.findViewById<ViewGroup>(R.id.player_container)!!.getChildAt(0))
    }

    @Test
    fun nearbyTabListsPostsNearTheMember() {
        server.loginAs("13400000003", "Ann")
        val carl = server.register("13400000004", "Carl")
        post(carl.cardId, "near", "116.401,39.901")
        post(carl.cardId, "far away", "121.47,31.23")
        // Left by the first start's privacy agreement and by the last location fix.
        MMKVUtil.setBol("isFirstAgreeProtocol", true)
        MMKVUtil.setStr("curLocation", "116.40,39.90")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.navigation_nearby
        val nearby = main.supportFragmentManager.fragments.filterIsInstance<NearByFragment>().single()
        passUntil("the nearby page") { nearby.childFragmentManager.fragments.any { it is FindNearbyFragment && it.view != null } }
        val adapter = feed(nearby.childFragmentManager.fragments.filterIsInstance<FindNearbyFragment>().single()).adapter as DynamicAdapter
        passUntil("the nearby posts") { adapter.data.size == 2 }
        assertEquals(listOf("near", "far away"), adapter.data.map { it.content })
    }
}
