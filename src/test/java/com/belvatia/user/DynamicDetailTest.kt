/*
 * Drives the dynamic's detail page and the likers list in Robolectric against the test server.
 * Each test logs in, seeds posts with post(), opens the screen with route(), and acts through its
 * views with tap(). Loads and sends are asynchronous, so each step is awaited with awaitMain
 * polling or with passTime. Results are checked on the page's adapters and on the server's own
 * records through Posts.of(store) and CommentViewModel.
 */
package com.belvatia.user

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.tap
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.net.vmodel.CommentViewModel
import com.belvatia.server.Posts
import com.belvatia.user.activity.DynamicDetailActivity
import com.belvatia.user.activity.WhoGoodMeActivity
import com.belvatia.user.adapter.CommentOrReplayAdapter
import com.belvatia.user.adapter.WhoGoodMeListAdapter
import com.belvatia.user.model.CommentNode
import com.belvatia.user.model.CommentReplayNode
import com.belvatia.user.model.FooterNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The dynamic's page (user/DynamicDetailActivity), driven through its own views. */
class DynamicDetailTest : FeedScreenTest() {

    @Test
    fun ownDynamicIsCommentedAnsweredLikedAndDeletedOnItsPage() {
        val a = loginAs("13900000031", "甲")
        val post = post(a.cardId, "今天去爬山")
        // The cast fails the test if the route starts any activity other than the detail page.
        val screen = route("user/DynamicDetailActivity", "dynamicId" to post.id, "itemType" to 0) as DynamicDetailActivity
        val views = screen.dataBinding
        // The post loads asynchronously, so this waits until its text reaches the view.
        awaitMain("the dynamic is shown") { views.tvDynamicContent.text.toString() == "今天去爬山" }

        // The emoji key opens the board; a tapped emoji is written into the comment field.
        tap(views.cbEmotionKeyBoard)
        // Lets the board's delayed posts and layout run, so that its list has rows to find.
        passTime(300)
        // shown(0) scrolls to row 0, requests a layout, passes 100 ms and returns the laid-out
        // row; tapping the first emoji writes its code into the field.
        tap(views.emotionGroupView.findViewById<RecyclerView>(R.id.recyclerViewContent).shown(0))
        assertEquals("[bq_b001]", views.etInputCommentContent.text.toString())

        // A comment typed into the field and sent with the keyboard's send key is kept by the server
        // and listed on the page.
        tap(views.etInputCommentContent)
        views.etInputCommentContent.setText("风景真好")
        // Sends the IME_ACTION_SEND action to the field, as the keyboard's send key does, which
        // runs the page's send handling.
        views.etInputCommentContent.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val rows = views.rvComment.adapter as CommentOrReplayAdapter
        awaitMain("the comment is listed") { rows.data.any { it is CommentNode && it.content == "风景真好" } }
        // The comment counter is text, so a single comment reads "1".
        assertEquals("1", views.tvComment.text.toString())
        // Lets pending posts finish before the next tap, so the row tapped next is the one just
        // listed.
        passTime()

        // Tapping the comment answers it; the answer goes under it (sent with the keyboard's send key).
        tap(views.rvComment.shown(0))
        views.etInputCommentContent.setText("谢谢")
        views.etInputCommentContent.onEditorAction(EditorInfo.IME_ACTION_SEND)
        awaitMain("the answer is listed") { rows.data.any { it is CommentReplayNode && it.content == "谢谢" } }
        // Reads the comments back from the server (page 1, 20 per page); single() fails unless
        // there is exactly one comment, so the answer was not saved as a second comment.
        val comment = CommentViewModel().getCommentList(a.cardId, post.id, 1, 20, "1").await().data.single()
        assertEquals("谢谢", comment.commentRepayList.single().content)

        // Likes on the comment and on the dynamic.
        tap(views.rvComment.shown(0).findViewById(R.id.iv_good))
        // thumbup is held as text, so one like reads "1".
        awaitMain("the comment is liked") { (rows.data[0] as CommentNode).thumbup == "1" }
        tap(views.tvGood)
        awaitMain("the dynamic is liked") { views.tvGood.text.toString() == "1" }
        assertEquals(1, Posts.of(store).find(post.id)!!.likes())

        // More → delete: the server drops the dynamic and the page closes.
        tap(views.ivMore)
        // The More menu is the app's latest popup window; its options are listed in
        // rv_share_channel.
        val menu = shadowOf(app).latestPopupWindow.contentView
            .findViewById<RecyclerView>(R.id.rv_share_channel)
        val options = menu.adapter as ShareAdapter
        // indexOfFirst gives -1 when no option has id 7, and the assertion below catches that.
        val delete = options.data.indexOfFirst { it.id == 7 }
        assertTrue("delete is offered on my own dynamic", delete >= 0)
        // The tap on the option (the popup's grid is not laid out off a device).
        options.getOnItemClickListener()!!.onItemClick(options, menu, delete)
        awaitMain("the page closes") { screen.isFinishing }
        // find returns null once the server has dropped the post.
        assertNull(Posts.of(store).find(post.id))
    }

    @Test
    fun collapsedRepliesAreExpandedAgainFromTheCache() {
        val a = loginAs("13900000037", "甲")
        val post = post(a.cardId, "甲的动态")
        // The released comment comes back with its id, and the replies below point at that id.
        val comment = CommentViewModel().releaseComment(a.cardId, "第一条评论", a.cardId, post.id, "1").await().data!!
        for (text in listOf("回复一", "回复二", "回复三")) {
            assertTrue(CommentViewModel().commentRepay(a.cardId, text, a.cardId, comment.id, "甲", a.cardId).await().success)
        }
        val screen = route("user/DynamicDetailActivity", "dynamicId" to post.id, "itemType" to 0) as DynamicDetailActivity
        val views = screen.dataBinding
        val rows = views.rvComment.adapter as CommentOrReplayAdapter
        // Re-reads the adapter on each call, so every wait sees the current rows.
        val replies = { rows.data.filterIsInstance<CommentReplayNode>().map { it.content } }
        // Locates the footer row's load-more view afresh each time, because its position moves as
        // replies are added or removed.
        val footer = { views.rvComment.shown(rows.data.indexOfFirst { it is FooterNode }).findViewById<android.view.View>(R.id.tv_load_more) }
        // At first only the oldest reply is listed under the comment.
        awaitMain("the comment comes with its first reply") { replies() == listOf("回复一") }

        // The first tap expands the comment to all three replies.
        tap(footer())
        awaitMain("all replies are listed") { replies() == listOf("回复一", "回复二", "回复三") }
        // The second tap collapses the comment, leaving no replies listed.
        tap(footer())
        awaitMain("the replies are collapsed") { replies().isEmpty() }
        tap(footer())

        // Checked right after the third tap without polling, so the first reply must already be
        // back when tap returns.
        assertEquals(listOf("回复一"), replies())
    }

    @Test
    fun anotherMembersDynamicOffersReportNotDelete() {
        val b = loginAs("13900000033", "乙")
        val post = post(b.cardId, "乙的动态")
        // 乙 writes the post, then 甲 logs in, so 甲 is viewing someone else's dynamic.
        loginAs("13900000032", "甲")
        val screen = route("user/DynamicDetailActivity", "dynamicId" to post.id) as DynamicDetailActivity
        awaitMain("the dynamic is shown") { screen.dataBinding.tvDynamicContent.text.toString() == "乙的动态" }
        tap(screen.dataBinding.ivMore)
        val menu = shadowOf(app).latestPopupWindow.contentView
            .findViewById<RecyclerView>(R.id.rv_share_channel)
        val ids = (menu.adapter as ShareAdapter).data.map { it.id }
        assertTrue(8 in ids)
        // Option 8 is offered and option 7, the delete option of the first test, is not.
        assertFalse(7 in ids)
    }

    @Test
    fun aDynamicTheServerNoLongerHoldsIsReported() {
        loginAs("13900000034", "甲")
        // No post has this id, so the page gets the server's error.
        route("user/DynamicDetailActivity", "dynamicId" to "999999")
        awaitMain("the server's answer is shown") { lastToast() == "动态不存在或已删除" }
    }

    @Test
    fun theDynamicsLikesAreListed() {
        val b = loginAs("13900000036", "乙")
        val a = loginAs("13900000035", "甲")
        val post = post(a.cardId, "甲的动态")
        // 乙's like is written straight into the server's store, without going through a screen.
        Posts.of(store).toggleLike(post.id, b.cardId)
        val screen = route("user/WhoGoodMeActivity", "dynamicId" to post.id) as WhoGoodMeActivity
        val rows = screen.dataBinding.rvData.adapter as WhoGoodMeListAdapter
        // Gives the list's delayed loading a second before polling for its rows.
        passTime(1000)
        awaitMain("the liker is listed") { rows.data.map { it.cardId } == listOf(b.cardId) }
    }
}
