/*
 * Drives SearchActivity through its EditText's IME search action and reads the results from
 * SearchUserListAdapter. Members share a nickname prefix, so each keyword matches a known count.
 * loadMore on the SmartRefreshLayout fetches the next page. The sizes awaited (20, then 25; or 20,
 * 40, 45) show pages of 20 rows. A cleared field shows the keyword history, whose entries are
 * found by text through historyEntry.
 */
package com.belvatia.find

import com.belvatia.belvatia.tap
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.find.FindTestStart.lastToast
import com.belvatia.find.FindTestStart.loadMore
import com.belvatia.find.FindTestStart.waitUntil
import com.belvatia.find.activity.SearchActivity
import com.belvatia.find.adapter.SearchUserListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Search with an empty keyword: the screen asks for one and sends nothing; with the field empty
 * its button closes the screen. A stored keyword searches from its first page.
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun emptyKeywordAsksForOneAndSearchesNothing() {
        FindTestStart.member("13900000201", "Carol")
        FindTestStart.loginAs("13900000201")
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val field = search.findViewById<EditText>(R.id.et_search_content)
        val results = search.findViewById<RecyclerView>(R.id.rv_friends)

        field.setText("")
        // Fires the same editor action as the keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the toast") { lastToast() != null }
        assertEquals("请输入搜索内容", lastToast())
        // The result list stays empty after the toast.
        assertEquals(0, (results.adapter as com.belvatia.find.adapter.SearchUserListAdapter).data.size)

        // With an empty field the button beside it reads "cancel" and closes the screen.
        val button = search.findViewById<android.widget.TextView>(R.id.tv_cancel)
        // With the field empty, the button carries the cancel string.
        assertEquals(search.getString(R.string.text_cancel), button.text.toString())
        assertFalse(search.isFinishing)
        tap(button)
        assertTrue(search.isFinishing)
    }

    @Test
    fun aHistoryEntryTappedAfterLoadingMoreShowsItsFirstPage() {
        // The range 11..35 seeds 25 Quill members, and Dora does not match. The first page holds
        // 20 of them, and loading more adds the remaining 5.
        FindTestStart.member("13900000210", "Dora")
        (11..35).forEach { FindTestStart.member("139000002$it", "Quill$it") }
        FindTestStart.loginAs("13900000210")
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val field = search.findViewById<EditText>(R.id.et_search_content)
        val adapter = search.findViewById<RecyclerView>(R.id.rv_friends).adapter as SearchUserListAdapter

        field.setText("Quill")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the first page") { adapter.data.size == 20 }
        // The first page's ids are kept to compare against the list after the history tap.
        val firstPage = adapter.data.map { it.cardId }
        loadMore(search.findViewById<SmartRefreshLayout>(R.id.refresh_friends))
        waitUntil("the second page") { adapter.data.size == 25 }

        // With the field cleared, the history shows the keyword; a tap searches it from the start.
        tap(search.findViewById(R.id.iv_clear))
        val history = search.findViewById<ViewGroup>(R.id.zfl_search_history)
        waitUntil("the keyword in the history") { historyEntry(history, "Quill") != null }
        tap(historyEntry(history, "Quill")!!)
        // A history search replaces the list rather than appending to it. Waiting for any size
        // other than 25 lets the next line check that the result is exactly page one; an appended
        // list of 45 would fail there.
        waitUntil("the search's answer") { adapter.data.size != 25 }
        assertEquals(firstPage, adapter.data.map { it.cardId })
    }

    @Test
    fun aSecondLoadMoreShowsTheThirdPage() {
        // The range 11..55 seeds 45 Rook members, giving pages of 20, 20 and 5. The second
        // loadMore must ask for page three, not repeat page two.
        FindTestStart.member("13900000310", "Eva")
        (11..55).forEach { FindTestStart.member("139000003$it", "Rook$it") }
        FindTestStart.loginAs("13900000310")
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val field = search.findViewById<EditText>(R.id.et_search_content)
        val adapter = search.findViewById<RecyclerView>(R.id.rv_friends).adapter as SearchUserListAdapter
        val refresh = search.findViewById<SmartRefreshLayout>(R.id.refresh_friends)

        field.setText("Rook")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the first page") { adapter.data.size == 20 }
        loadMore(refresh)
        waitUntil("the second page") { adapter.data.size == 40 }
        loadMore(refresh)
        waitUntil("the third page") { adapter.data.size == 45 }
    }

    /**
     * Looks at each child's tv_content. Children without that view give null, which never matches.
     * The result is null until the entry appears, which suits a wait condition.
     */
    private fun historyEntry(history: ViewGroup, text: String): TextView? =
        (0 until history.childCount).map { history.getChildAt(it).findViewById<TextView>(R.id.tv_content) }
            .firstOrNull { it?.text?.toString() == text }
}
