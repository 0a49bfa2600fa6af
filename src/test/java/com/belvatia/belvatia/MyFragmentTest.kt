/*
 * Checks that the main screen's "me" tab shows the logged-in member's nickname and fan, follow and
 * friend counts as stored on the test server, and that three of its entries start the expected
 * activities. Each test creates a new TestServer in setUp and stops it in tearDown. The follow
 * relations are written straight into the server's store before MainActivity is built, so the
 * fragment's load already finds them.
 */
package com.belvatia.belvatia

import android.widget.TextView
import com.belvatia.belvatia.ui.person.MyFragment
import com.belvatia.server.Follows
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's "me" tab shows the member's card and counts as the server holds them. */
@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {
    /**
     * Created anew for each test in setUp, so no test sees another's members or follows.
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

    @Test
    fun meTabShowsCardAndCounts() {
        val me = server.loginAs("13700000001", "Ann")
        val bob = server.register("13700000002", "Bob")
        val carl = server.register("13700000003", "Carl")
        val follows = Follows.of(server.store)
        // The first argument follows the second, giving the counts asserted below: two members
        // follow the logged-in one (fans 2), she follows one of them (follows 1), and only that
        // one also follows her back (friends 1).
        follows.follow(bob.cardId, me.cardId)
        follows.follow(me.cardId, carl.cardId)
        follows.follow(carl.cardId, me.cardId)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting this item is what adds MyFragment; single() on the next line fails if there is
        // none or more than one.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_my
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        val view = my.requireView()

        // The card arrives from the server asynchronously, so the counts are read only after the
        // nickname has shown.
        waitUntil("the card") { view.findViewById<TextView>(R.id.tv_nick_name).text.toString() == "Ann" }
        assertEquals("2", view.findViewById<TextView>(R.id.tv_fans_count).text.toString())
        assertEquals("1", view.findViewById<TextView>(R.id.tv_follow_count).text.toString())
        assertEquals("1", view.findViewById<TextView>(R.id.tv_friends_count).text.toString())

        // The VIP entry opens the member center; Ann has neither a hometown nor a school, so their
        // entries ask for one.
        val started = { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className }
        // started() takes the next started intent off the queue, so each tap must be followed by
        // exactly one check, in the same order.
        tap(view.findViewById(R.id.tv_member_center))
        assertEquals("com.belvatia.user.activity.MemberCenterActivity", started())
        tap(view.findViewById(R.id.tv_my_home_town))
        assertEquals("com.belvatia.user.activity.AreaSelectActivity", started())
        tap(view.findViewById(R.id.tv_xyq))
        assertEquals("com.belvatia.user.activity.EditSchoolActivity", started())
    }
}
