/*
 * Walks the add-follow flow across two screens. It seeds three members with coordinates, logs one
 * in at the same spot, and searches a name from the add-follow screen. It then checks that the
 * keyword appears in a new search screen's history. Finally it follows the found member from the
 * people list, checking both the server's store and the row's follow label. Server replies arrive
 * on the main looper, so each step waits with waitUntil before asserting.
 */
package com.belvatia.contact

import com.belvatia.belvatia.laidOutRow
import com.belvatia.belvatia.tap
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.find.FindTestStart
import com.belvatia.find.FindTestStart.waitUntil
import com.belvatia.find.activity.SearchActivity
import com.belvatia.find.adapter.SearchUserListAdapter
import com.belvatia.server.Follows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Add follow: the member searches a user by name from the add-follow screen, finds them, and
 * follows them from the list of people they may know.
 */
@RunWith(RobolectricTestRunner::class)
class AddFollowTest {

    @Test
    fun searchAUserByNameAndFollowThem() {
        val store = FindTestStart.server.store()
        // Coordinates are longitude then latitude. The second member sits 0.01 off in each axis,
        // the third 0.10 and 0.05 off, which is why the second sorts first in the people list.
        val me = FindTestStart.member("13900000101", "小周", "116.40,39.90")
        val alice = FindTestStart.member("13900000102", "Alice王", "116.41,39.91")
        FindTestStart.member("13900000103", "Bob", "116.50,39.95")
        // The login stores the same location as the member's own, so distances are measured from
        // that spot.
        FindTestStart.loginAs("13900000101", "116.40,39.90")
        val app = RuntimeEnvironment.getApplication()

        val addFollow = Robolectric.buildActivity(AddFollowActivity::class.java).setup().get()
        val people = addFollow.findViewById<RecyclerView>(R.id.rv_data)
        // Waits for at least two rows, enough to hold both other members before any position is
        // looked up.
        waitUntil("people you may know") { (people.adapter?.itemCount ?: 0) >= 2 }

        // The search box opens the search screen; the name finds Alice.
        tap(addFollow.findViewById<android.view.View>(R.id.fl_search))
        // The search screen is built from the intent the tap started, so it gets whatever extras
        // the add-follow screen passes.
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        val field = search.findViewById<EditText>(R.id.et_search_content)
        // The lowercase keyword must still find the member whose nickname starts with "Alice", so
        // matching is expected to ignore case.
        field.setText("alice")
        // Sending the search action is what runs the search, as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = search.findViewById<RecyclerView>(R.id.rv_friends).adapter as SearchUserListAdapter
        waitUntil("search results") { found.data.isNotEmpty() }
        assertEquals(listOf(alice), found.data.map { it.cardId })
        assertEquals("Alice王", found.data[0].nickName)
        search.finish()
        // The keyword is kept in the search history (Room), which the next search screen offers.
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val history = again.findViewById<android.view.ViewGroup>(R.id.zfl_search_history)
        // The history is read asynchronously from storage, so the test waits for its first chip
        // before reading it.
        waitUntil("the search history") { history.childCount > 0 }
        assertEquals("alice", history.getChildAt(0).findViewById<TextView>(R.id.tv_content).text.toString())
        again.finish()

        // Back on the add-follow list, Alice's row follows her.
        val position = (0 until people.adapter!!.itemCount).first {
            (people.adapter as com.belvatia.contact.adapter.SearchFollowAdapter).getItem(it).cardId == alice
        }
        assertEquals(0, position) // nearest first
        // laidOutRow makes sure the row at this position is bound and laid out before its button
        // is read or tapped.
        val button = people.laidOutRow(position)
            .findViewById<TextView>(R.id.tv_follow_state)
        assertEquals("关注", button.text.toString())
        // Precondition: no follow exists yet, so the later checks can only pass because of the
        // tap.
        assertFalse(Follows.of(store).follows(me, alice))
        tap(button)
        // The follow goes through the server, so the store is checked first and the row's label
        // only after it has been rebound.
        waitUntil("the follow") { Follows.of(store).follows(me, alice) }
        waitUntil("the followed row") {
            people.laidOutRow(position)
                .findViewById<TextView>(R.id.tv_follow_state).text.toString() == "已关注"
        }
        assertTrue(Follows.of(store).following(me).contains(alice))
    }
}
