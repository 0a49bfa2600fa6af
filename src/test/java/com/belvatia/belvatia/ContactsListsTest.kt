/*
 * Tests the contacts screen's fans and follows pages and its tabs against an in-process server
 * that setUp starts anew for each test. Each test logs a member in, seeds follow links straight
 * into the server's store through Follows, then shows a page and waits on the main looper until
 * its adapter holds the server's rows. TestServer points the app's base URL at that server, so it
 * must exist before any page loads; tearDown stops it and clears the stored token and card id.
 * Each test uses its own phone numbers.
 */
package com.belvatia.belvatia

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.ui.adapter.FansAdapter
import com.belvatia.belvatia.ui.adapter.FollowAdapter
import com.belvatia.belvatia.ui.contacts.ContactsActivity
import com.belvatia.belvatia.ui.contacts.ContactsFragment
import com.belvatia.belvatia.ui.contacts.FansFragment
import com.belvatia.belvatia.ui.contacts.FollowFragment
import com.belvatia.common.FriendsFragment
import com.belvatia.server.Follows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The contacts screen's fans and follows lists: what the server holds, searched by name. */
@RunWith(RobolectricTestRunner::class)
class ContactsListsTest {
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
     * Hosts the fragment in a bare AppCompatActivity rather than the contacts screen, so only the
     * fragment's own loading runs; commitNow attaches it at once, so requireView works on the
     * returned fragment.
     */
    private fun show(fragment: Fragment): Fragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun fansListedAndSearched() {
        val me = server.loginAs("13600000001", "Ann")
        val follows = Follows.of(server.store)
        // Each of the three members follows Ann: follow takes the follower's card id first and the
        // followed one second, so all three are her fans.
        for ((phone, name) in listOf("13600000002" to "Bob", "13600000003" to "Bobby", "13600000004" to "Carl")) {
            follows.follow(server.register(phone, name).cardId, me.cardId)
        }
        val fans = show(FansFragment())
        val list = fans.requireView().findViewById<RecyclerView>(R.id.rv_data)
        val adapter = list.adapter as FansAdapter
        // The rows come back from the network thread onto the main looper, so waitUntil keeps
        // idling it until all three fans are in.
        waitUntil("the fans") { adapter.data.size == 3 }

        // Setting the text is all it takes to search; Bob matches Bob and Bobby but not Carl, so
        // the 3 rows become 2.
        fans.requireView().findViewById<EditText>(R.id.et_search).setText("Bob")
        waitUntil("the search") { adapter.data.size == 2 }
        assertEquals(setOf("Bob", "Bobby"), adapter.data.map { it.nickName }.toSet())
    }

    @Test
    fun followsListedWithFriendsMarked() {
        val me = server.loginAs("13600000011", "Ann")
        val dan = server.register("13600000012", "Dan")
        val eve = server.register("13600000013", "Eve")
        val follows = Follows.of(server.store)
        // Ann follows Dan and Eve, and only Eve follows her back.
        follows.follow(me.cardId, dan.cardId)
        follows.follow(me.cardId, eve.cardId)
        follows.follow(eve.cardId, me.cardId)
        val following = show(FollowFragment())
        val adapter = following.requireView().findViewById<RecyclerView>(R.id.rv_data).adapter as FollowAdapter
        waitUntil("the follows") { adapter.data.size == 2 }
        // isConcern is a string: Dan, followed one way, must read 1, and Eve, followed both ways,
        // must read 2.
        assertEquals(mapOf("Dan" to "1", "Eve" to "2"), adapter.data.associate { it.nickName to it.isConcern })
    }

    @Test
    fun theContactsTabsShowTheCounts() {
        val me = server.loginAs("13600000021", "Ann")
        val follows = Follows.of(server.store)
        // Three members follow Ann, so only the fans tab should count 3, while the other two tabs
        // stay at 0.
        for ((phone, name) in listOf("13600000022" to "Gus", "13600000023" to "Hal", "13600000024" to "Ida")) {
            follows.follow(server.register(phone, name).cardId, me.cardId)
        }
        val screen = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        val tabs = screen.findViewById<ViewGroup>(R.id.magic_indicator)
        // Gathers every label under the indicator with texts, so the check does not depend on how
        // the indicator nests its tab views; it waits for the fans count from the server.
        waitUntil("the counts on the tabs") { texts(tabs).contains("粉丝(3)") }
        assertTrue(texts(tabs).containsAll(listOf("好友(0)", "关注(0)")))
    }

    @Test
    fun theContactsListsComeBackWhenTheScreenIsRecreated() {
        server.loginAs("13600000031", "Ann")
        // setup runs create, start and resume; recreate then destroys the activity and builds it
        // again from its saved state.
        val controller = Robolectric.buildActivity(ContactsActivity::class.java).setup()
        controller.recreate() // as after a configuration change
        // Passes only when exactly one ContactsFragment is left after the recreate and one of its
        // child pages is a FriendsFragment that is shown; with two ContactsFragments singleOrNull
        // gives null and the wait times out.
        waitUntil("the friends page") {
            controller.get().supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().singleOrNull()
                ?.childFragmentManager?.fragments?.any { it is FriendsFragment && it.view?.isShown == true } == true
        }
    }

    /**
     * Depth-first walk that returns texts in child order; views that are neither TextView nor
     * ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
