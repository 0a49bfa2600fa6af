package com.belvatia.module_base

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.room.Room
import com.belvatia.module_base.db.database.SearchHistoryRoomDatabase
import com.belvatia.module_base.db.entity.SearchHistory
import com.belvatia.module_base.db.repository.SearchHistoryRepository
import com.belvatia.module_base.utils.SeeBigImgUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The full-screen picture viewer and the search-history database. */
@RunWith(RobolectricTestRunner::class)
class ViewerAndHistoryTest {

    @Test
    fun bigPictureViewerOpensOnTheTappedPicture() {
        val controller = Robolectric.buildActivity(SampleActivity::class.java).setup()
        val activity = controller.get()
        val uris = listOf(Uri.parse("/sdcard/a.png"), Uri.parse("/sdcard/b.png"), Uri.parse("/sdcard/c.png"))
        SeeBigImgUtil.toBigImg(activity, 1, uris, ImageView(activity))
        ShadowLooper.idleMainLooper()
        val viewer = activity.supportFragmentManager.findFragmentByTag("ImageViewerDialogFragment")
        assertTrue(viewer is FullScreenImageViewerDialogFragment)
        val total = viewer!!.requireView().findViewById<TextView>(R.id.indicator_total)
        assertEquals("3", total.text.toString())
        assertEquals(ImageView::class.java, TransitionViewsRef.provideTransitionViewsRef("main")[1L]!!.javaClass)
        controller.destroy()
    }

    @Test
    fun searchHistoryKeepsOneRowPerTextNewestFirst() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SearchHistoryRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        val repository = SearchHistoryRepository(db.searchHistoryDao())
        repository.insert(SearchHistory("tea", "2026-01-01 10:00:00"))
        repository.insert(SearchHistory("coffee", "2026-01-02 10:00:00"))
        repository.insert(SearchHistory("tea", "2026-01-03 10:00:00"))
        val rows = repository.allSearchHistory.first()
        assertEquals(listOf("tea", "coffee"), rows.map { it.searchContent })
        repository.delAllHistory()
        assertTrue(repository.allSearchHistory.first().isEmpty())
        db.close()
    }
}
