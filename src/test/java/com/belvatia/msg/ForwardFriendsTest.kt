/*
 * Checks the recommend-to-friends screen and the received greetings screen against a local
 * AppServer. The friends tests make two members follow each other in the server's store, log in as
 * one, and wait until ForwardFriendsActivity's FriendsAdapter holds data. The first reaches that
 * screen through ChatDetailActivity's intro row, the second builds it twice without closing the
 * first. The greetings test only opens ReceivedGreetActivity and checks its adapter starts empty.
 */
package com.belvatia.msg

import com.belvatia.belvatia.tap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.common.FriendsAdapter
import com.belvatia.im.ImTestStart
import com.belvatia.msg.activity.ChatDetailActivity
import com.belvatia.msg.activity.ForwardFriendsActivity
import com.belvatia.msg.activity.ReceivedGreetActivity
import com.belvatia.server.Follows
import com.chenenyu.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** "Recommend to friends" from the chat's settings lists the user's friends; received greetings open empty. */
@RunWith(RobolectricTestRunner::class)
class ForwardFriendsTest {
    private val env = MsgTestServer()

    @After
    fun stop() = env.stop()

    @Test
    fun recommendToFriendsListsTheFriends() {
        val app = ImTestStart.start()
        val me = env.user("13500000001", "Me")
        val friend = env.user("13500000002", "Friend")
        // Follows in both directions, so each is listed among the other's friends.
        Follows.of(env.server.store()).follow(me.cardId, friend.cardId)
        Follows.of(env.server.store()).follow(friend.cardId, me.cardId)
        env.loginAs(me)

        // The router starts from the application context, so this intent is read from
        // shadowOf(app); the next screen is started by the details page itself and read from
        // shadowOf(detail).
        Router.build("msg/ChatDetailActivity").with("cardId", friend.cardId).go(app)
        val detail = Robolectric.buildActivity(ChatDetailActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        tap(detail.findViewById<View>(R.id.tv_intro_to_friends))
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(ForwardFriendsActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(ForwardFriendsActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_data)
        MsgTestServer.waitFor("the friends") { (list.adapter as? FriendsAdapter)?.data?.isNotEmpty() == true }
        // single() also fails if more than one friend is listed, so exactly the one friend is
        // checked.
        assertEquals(friend.cardId, (list.adapter as FriendsAdapter).data.single().cardId)
    }

    @Test
    fun aSecondRecommendScreenListsTheFriendsToo() {
        ImTestStart.start()
        val me = env.user("13500000003", "Me")
        val friend = env.user("13500000004", "Friend")
        Follows.of(env.server.store()).follow(me.cardId, friend.cardId)
        Follows.of(env.server.store()).follow(friend.cardId, me.cardId)
        env.loginAs(me)

        // The first screen stays under the second, as when it is opened again from another chat.
        repeat(2) {
            // Neither screen is destroyed before the next is built, so the second must load its
            // list while the first is still alive.
            val screen = Robolectric.buildActivity(ForwardFriendsActivity::class.java).setup().get()
            val list = screen.findViewById<RecyclerView>(R.id.rv_data)
            MsgTestServer.waitFor("the friends on screen ${it + 1}") { (list?.adapter as? FriendsAdapter)?.data?.isNotEmpty() == true }
        }
    }

    @Test
    fun receivedGreetingsOpenEmpty() {
        val app = ImTestStart.start()
        Router.build("msg/ReceivedGreetActivity").go(app)
        val screen = Robolectric.buildActivity(ReceivedGreetActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_greet)
        // Checked right after setup, with no waiting for a server answer.
        assertEquals(0, (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
    }
}
