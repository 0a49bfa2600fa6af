package com.belvatia.belvatia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.ui.index.IndexFragment
import com.belvatia.belvatia.ui.index.RecommendFragment
import com.belvatia.common.DynamicAdapter
import com.belvatia.server.Posts
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen opens on the home tab's square: every post, newest first, and the new-users strip. */
@RunWith(RobolectricTestRunner::class)
class SquareFeedTest {
    private lateinit var server: TestServer

    @Before
    fun setUp() {
        server = TestServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun squareListsPostsAndNewUsers() {
        val me = server.loginAs("13400000001", "Ann")
        val bob = server.register("13400000002", "Bob")
        val posts = Posts.of(server.store)
        posts.release(bob.cardId, JsonObject().apply { addProperty("content", "square post"); addProperty("itemType", 0) })
        posts.release(me.cardId, JsonObject().apply { addProperty("content", "my post"); addProperty("itemType", 0) })

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val index = main.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
        waitUntil("the square page") {
            index.childFragmentManager.fragments.any { it is RecommendFragment && it.view != null }
        }
        val square = index.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().single()
        val adapter = square.requireView().findViewById<RecyclerView>(R.id.rv_data).adapter as DynamicAdapter

        waitUntil("the square's posts") { adapter.data.size == 2 }
        assertEquals(listOf("my post", "square post"), adapter.data.map { it.content })
        waitUntil("the new-users strip") {
            square.requireView().findViewById<View>(R.id.ll_new_user_notify).visibility == View.VISIBLE
        }
    }
}
