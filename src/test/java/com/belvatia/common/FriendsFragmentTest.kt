/*
 * Builds a follow graph in the shared server's store, logs the member in through FindTestStart,
 * and hosts FriendsFragment in a bare FragmentActivity. It checks that only members who follow in
 * both directions are listed, and that typing in the search field narrows the list by nickname.
 */
package com.belvatia.common

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.laidOutRow
import com.belvatia.find.FindTestStart
import com.belvatia.find.FindTestStart.waitUntil
import com.belvatia.server.Follows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The friends list: the members who follow the user back, narrowed by the search field.
 */
@RunWith(RobolectricTestRunner::class)
class FriendsFragmentTest {

    @Test
    fun listsTheFriendsAndNarrowsThemByTheSearchText() {
        val store = FindTestStart.server.store()
        val me = FindTestStart.member("13900000401", "Finn")
        val gina = FindTestStart.member("13900000402", "Gina")
        val hugo = FindTestStart.member("13900000403", "Hugo")
        val ivy = FindTestStart.member("13900000404", "Ivy")
        // Each of these two pairs follows in both directions, which makes them friends; with the
        // one-way follow below, the expected list has two entries.
        for (friend in listOf(gina, hugo)) {
            Follows.of(store).follow(me, friend)
            Follows.of(store).follow(friend, me)
        }
        Follows.of(store).follow(me, ivy) // not followed back: no friend
        FindTestStart.loginAs("13900000401")

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val friends = FriendsFragment()
        // commitNow attaches the fragment at once, so requireView on the next line already has its
        // view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, friends).commitNow()
        val list = friends.requireView().findViewById<RecyclerView>(R.id.rv_data)
        val adapter = list.adapter as FriendsAdapter
        // The friends come from the server asynchronously, so the test waits for both before
        // comparing ids.
        waitUntil("the friends") { adapter.data.size == 2 }
        assertEquals(setOf(gina, hugo), adapter.data.map { it.cardId }.toSet())

        // Of the two friends, only one nickname contains "Hug", so the narrowed list must keep
        // just that member.
        friends.requireView().findViewById<EditText>(R.id.et_search).setText("Hug")
        waitUntil("the narrowed list") { adapter.data.size == 1 }
        assertEquals(hugo, adapter.data.single().cardId)
        // laidOutRow binds and lays out the first row, so the nickname read is what the user would
        // see.
        assertEquals("Hugo", list.laidOutRow(0)
            .findViewById<TextView>(R.id.tv_nick_name).text.toString())
    }
}
