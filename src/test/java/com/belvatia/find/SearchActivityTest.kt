package com.belvatia.find

import com.belvatia.belvatia.tap
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.find.FindTestStart.lastToast
import com.belvatia.find.FindTestStart.waitUntil
import com.belvatia.find.activity.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Search with an empty keyword: the screen asks for one and sends nothing; with the field empty
 * its button closes the screen.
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
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the toast") { lastToast() != null }
        assertEquals("请输入搜索内容", lastToast())
        assertEquals(0, (results.adapter as com.belvatia.find.adapter.SearchUserListAdapter).data.size)

        // With an empty field the button beside it reads "cancel" and closes the screen.
        val button = search.findViewById<android.widget.TextView>(R.id.tv_cancel)
        assertEquals(search.getString(R.string.text_cancel), button.text.toString())
        assertFalse(search.isFinishing)
        tap(button)
        assertTrue(search.isFinishing)
    }
}
