package com.belvatia.belvatia

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.ui.activity.LastUserActivity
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

/** Latest users: the newest members' posts, and a like that the server keeps. */
@RunWith(RobolectricTestRunner::class)
class LastUserActivityTest {
    private lateinit var server: TestServer

    @Before
    fun setUp() {
        server = TestServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun post(cardId: String, text: String): Posts.Post =
        Posts.of(server.store).release(cardId, JsonObject().apply {
            addProperty("content", text)
            addProperty("itemType", 0)
        })

    @Test
    fun newestMembersPostsAndLike() {
        val me = server.loginAs("13500000001", "Ann")
        val carl = server.register("13500000002", "Carl")
        val bob = server.register("13500000003", "Bob")
        post(carl.cardId, "carl here")
        val bobs = post(bob.cardId, "hi from bob")

        val activity = Robolectric.buildActivity(LastUserActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_data)
        val adapter = list.adapter as DynamicAdapter
        waitUntil("the posts") { adapter.data.size == 2 }
        assertEquals(listOf("hi from bob", "carl here"), adapter.data.map { it.content })

        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_good))

        waitUntil("the like") { bobs.likes() == 1 }
        waitUntil("the row liked") { adapter.data[0].isLink == "1" }
        assertEquals("1", adapter.data[0].thumbup)
    }
}
