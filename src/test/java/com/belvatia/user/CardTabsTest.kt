/*
 * Drives a card page opened for another member through its dynamics, articles and videos tabs,
 * checking each list against what was created for that card. It also checks that two likes tapped
 * while the server's answers are held each land on their own row. Both tests seed data as one
 * member, log in as the viewer, route to the page, then wait on the tab's rows. rowsOf finds the
 * tab's fragment among the activity's fragments and reads its adapter's data, so a tab counts as
 * listed only once the pager has created that fragment and its view.
 */
package com.belvatia.user

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.tap
import com.belvatia.module_base.model.DynamicModel
import com.belvatia.net.model.ArticleListModel
import com.belvatia.net.model.VideoListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvatia.user.activity.UserNewIndexActivity
import com.belvatia.user.fragment.ArticleFragment
import com.belvatia.user.fragment.MyVideoFragment
import com.belvatia.user.fragment.UserDynamicFragment
import com.belvatia.user.model.ArticleViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The dynamics, articles and videos tabs of a card page (UserNewIndexActivity). */
class CardTabsTest : FeedScreenTest() {

    /** The rows of the tab's list, once the pager has made the tab. */
    private inline fun <reified F : Fragment> UserNewIndexActivity.rowsOf(): List<Any?> {
        // singleOrNull gives null both before the pager has created the fragment and when more
        // than one exists, so the caller gets an empty list and its wait goes on instead of
        // failing.
        val fragment = supportFragmentManager.fragments.filterIsInstance<F>().singleOrNull()
        val list = fragment?.view?.findViewById<RecyclerView>(R.id.rv_data)?.adapter
        // An adapter that is not a BaseQuickAdapter also gives an empty list; the rows come back
        // untyped, so each caller casts them to the tab's own model.
        return (list as? BaseQuickAdapter<*, *>)?.data ?: emptyList()
    }

    /** The tab title with the text, as the card page's tab row shows it. */
    private fun tabTitle(screen: UserNewIndexActivity, text: String): android.view.View {
        val found = ArrayList<android.view.View>()
        // Matches text anywhere in the tab row; single() throws if the title is missing or shows
        // more than once.
        screen.dataBinding.magicIndicator.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        return found.single()
    }

    @Test
    fun eachTabListsWhatTheServerHoldsForTheCard() {
        val b = loginAs("13900000052", "乙")
        post(b.cardId, "乙的文字动态")
        post(b.cardId, "乙的视频", 3, "videoUrl" to "video/b.mp4", "coverUrl" to "video/b.jpg")
        val article = JSONObject().put("title", "乙的文章").put("content", "<p>正文</p>").put("cardId", b.cardId)
        // The article is saved through the view model as a JSON body that carries the card id,
        // which ties it to that card's articles tab.
        assertTrue(ArticleViewModel().saveArticle(article.toString()).await().success)
        // The viewer's own dynamics stay off the other card's page.
        post(loginAs("13900000051", "甲").cardId, "甲自己的动态")

        val screen = route("user/UserNewIndexActivity", "cardId" to b.cardId) as UserNewIndexActivity
        awaitMain("the dynamics tab lists the card's dynamics") {
            passTime(50)
            // The expected order puts the later post, the video, ahead of the text dynamic.
            screen.rowsOf<UserDynamicFragment>().map { (it as DynamicModel).content } == listOf("乙的视频", "乙的文字动态")
        }
        // Tabs are switched by tapping their title, and only then does the pager create the
        // articles fragment whose rows are read.
        tap(tabTitle(screen, "文章"))
        awaitMain("the articles tab lists the card's article") {
            passTime(50)
            screen.rowsOf<ArticleFragment>().map { (it as ArticleListModel.Data).title } == listOf("乙的文章")
        }
        tap(tabTitle(screen, "视频"))
        awaitMain("the videos tab lists the card's video") {
            passTime(50)
            screen.rowsOf<MyVideoFragment>().map { (it as VideoListModel.Data).videoUrl } == listOf("video/b.mp4")
        }
    }

    @Test
    fun twoLikesSentBeforeEitherAnswerEachMarkTheirOwnDynamic() {
        val b = loginAs("13900000054", "乙")
        val older = post(b.cardId, "乙的第一条动态")
        // Separates the two posts in time, so their order in the list does not rest on equal
        // timestamps.
        Thread.sleep(5)
        val newer = post(b.cardId, "乙的第二条动态")
        loginAs("13900000053", "甲")

        val screen = route("user/UserNewIndexActivity", "cardId" to b.cardId) as UserNewIndexActivity
        awaitMain("the dynamics tab lists the card's dynamics") { passTime(50); screen.rowsOf<UserDynamicFragment>().size == 2 }
        passTime(500) // the page picks its starting tab
        tap(tabTitle(screen, "动态"))
        // Gives the tap time to start the pager's slide before computeScroll ends it.
        passTime(1000)
        screen.dataBinding.vpContent.computeScroll() // the frame that ends the pager's slide to the tab
        val list = screen.supportFragmentManager.fragments.filterIsInstance<UserDynamicFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_data)
        // The server answers the likes only once both have been tapped.
        val answer = holdAnswers("POST", "content/api/interaction/join")
        // Row 0 is the newer post and row 1 the older; both taps go out while the answers are
        // held, so each late answer must find its own row.
        tap(list.shown(0).findViewById<TextView>(R.id.tv_good))
        tap(list.shown(1).findViewById<TextView>(R.id.tv_good))
        answer.countDown()

        // Each post must count exactly one like on the server, so neither tap was lost or applied
        // twice.
        awaitMain("both likes reach the server") { older.likes() == 1 && newer.likes() == 1 }
        awaitMain("both dynamics show their like") {
            // Every row must read "1" in both isLink and thumbup, meaning each answer updated its
            // own model rather than one model twice.
            screen.rowsOf<UserDynamicFragment>().all { (it as DynamicModel).isLink == "1" && it.thumbup == "1" }
        }
        for (position in 0..1) {
            // The shown text is checked as well, since the models could change without the rows
            // being bound again.
            assertEquals("1", list.shown(position).findViewById<TextView>(R.id.tv_good).text.toString())
        }
    }
}
