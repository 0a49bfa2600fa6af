/*
 * Drives two notification flows through the real screens, a local AppServer from MsgTestServer and
 * the IM session started by ImTestStart. Each test registers members, marks earlier notices read,
 * acts as one member on a screen, then logs in as the other and checks the counters in a
 * TUIConversationFragment hosted by messageTab. Server answers arrive on the main looper, so each
 * step that depends on one polls with MsgTestServer.waitFor instead of asserting at once. The
 * first test also opens the fans list and blacklists the fan, checking the server's record through
 * MsgApi.isBlocked.
 */
package com.belvatia.msg

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.laidOutRow
import com.belvatia.belvatia.tap
import com.belvatia.im.ImTestStart
import com.belvatia.msg.activity.AllNotifyActivity
import com.belvatia.server.Follows
import com.belvatia.server.MsgApi
import com.belvatia.server.Posts
import com.belvatia.server.Store
import com.belvatia.user.activity.AddCircleFriendsActivity
import com.belvatia.user.activity.DynamicDetailActivity
import com.belvatia.user.activity.UserNewIndexActivity
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Notifications: a member who follows me from my card page shows as a count on the message tab's
 * fans entry; the entry opens the fans list, where the user blacklists the fan. A like, a comment
 * and a circle invitation count on their entries, and the comment is listed.
 */
@RunWith(RobolectricTestRunner::class)
class AllNotifyTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, stopped
     * again in stop.
     */
    private val env = MsgTestServer()

    @After
    fun stop() = env.stop()

    @Test
    fun newFanCountsOnTheMessageTabAndCanBeBlacklisted() {
        val app = ImTestStart.start()
        val me = env.user("13700000001", "Me")
        val fan = env.user("13700000002", "Fan")
        // Runs before the fan acts, so only the follow made in this test is left unread.
        readEarlierNotices(me)
        // The follow has to come from the fan, so the fan's token and IM session are set before
        // the card page opens.
        env.loginAs(fan)
        val card = Robolectric.buildActivity(UserNewIndexActivity::class.java,
            Intent(app, UserNewIndexActivity::class.java).putExtra("cardId", me.cardId)).setup().get()
        // The nickname shows only after the card's answer comes back, so the follow tap waits for
        // it.
        MsgTestServer.waitFor("my card") { card.dataBinding.tvNickNameLarge.text.toString() == "Me" }
        tap(card.dataBinding.llFollow)
        // The follow button hides once the follow goes through, which tells the test the server
        // has it.
        MsgTestServer.waitFor("the follow") { card.dataBinding.llFollow.visibility == View.GONE }
        // Switching back to me makes the message tab read my notices, not the fan's.
        env.loginAs(me)

        // The message tab: the fans entry counts one.
        val (host, tab) = messageTab()
        val fansCount = tab.requireView().findViewById<TextView>(R.id.tv_fans_count)
        assertEquals(View.VISIBLE, fansCount.visibility)
        assertEquals("1", fansCount.text.toString())

        // The entry opens the fans list (posType 3) and clears the count.
        tap(tab.requireView().findViewById<View>(R.id.tv_fans))
        // nextStartedActivity removes the intent from the host's queue; it is checked here and
        // then used to build AllNotifyActivity.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AllNotifyActivity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra("posType", 0))
        // refresh reloads the counters; with the fans notice now read the count view is expected
        // to hide.
        tab.refresh()
        assertEquals(View.GONE, fansCount.visibility)

        val screen = Robolectric.buildActivity(AllNotifyActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_notify)
        // Waits for a non-empty list whose first row has view type 12; laidOutRow then lays that
        // row out so its child views can be read.
        MsgTestServer.waitFor("the fans list") { (list.adapter?.itemCount ?: 0) > 0 && list.adapter!!.getItemViewType(0) == 12 }
        val row = list.laidOutRow(0)
        assertEquals("Fan", row.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        val block = row.findViewById<View>(R.id.tv_join_blacklist)
        assertEquals(View.VISIBLE, block.visibility)

        tap(block)
        // The blacklist request completes asynchronously, so the server's record is polled before
        // the final assertion.
        MsgTestServer.waitFor("the blacklist") { blocked(me.cardId, fan.cardId) }
        assertTrue(blocked(me.cardId, fan.cardId))
    }

    @Test
    fun likeCommentAndCircleInvitationCountOnTheMessageTab() {
        val app = ImTestStart.start()
        val me = env.user("13700000003", "Me")
        val friend = env.user("13700000004", "Friend")
        readEarlierNotices(me)
        // Follows in both directions are written straight into the server's store, skipping the
        // screens; the friend's circle invite list later needs a row for me.
        Follows.of(env.server.store()).follow(me.cardId, friend.cardId)
        Follows.of(env.server.store()).follow(friend.cardId, me.cardId)
        // The dynamic is released in my name; its id opens the detail page the friend likes and
        // comments on.
        val post = Posts.of(env.server.store()).release(me.cardId, JsonObject().apply { addProperty("content", "我的动态") })

        // The friend likes and comments my dynamic on its page, and invites me into their circle.
        env.loginAs(friend)
        val page = Robolectric.buildActivity(DynamicDetailActivity::class.java, Intent(app, DynamicDetailActivity::class.java)
            .putExtra("dynamicId", post.id).putExtra("itemType", 0)).setup().get().dataBinding
        MsgTestServer.waitFor("the dynamic") { page.tvDynamicContent.text.toString() == "我的动态" }
        tap(page.tvGood)
        MsgTestServer.waitFor("the like") { page.tvGood.text.toString() == "1" }
        tap(page.etInputCommentContent)
        page.etInputCommentContent.setText("真好")
        page.etInputCommentContent.onEditorAction(EditorInfo.IME_ACTION_SEND) // the keyboard's send key
        MsgTestServer.waitFor("the comment") { page.tvComment.text.toString() == "1" }
        val friends = Robolectric.buildActivity(AddCircleFriendsActivity::class.java).setup().get().dataBinding.rvFriends
        // Requires a child view as well as adapter items, since the row is read through getChildAt
        // and must already be laid out.
        MsgTestServer.waitFor("my row") { (friends.adapter?.itemCount ?: 0) > 0 && friends.getChildAt(0) != null }
        tap(friends.getChildAt(0).findViewById<View>(R.id.tv_invite_state))
        // The invite label changes only after the server answers, so its text confirms the
        // invitation was recorded.
        MsgTestServer.waitFor("the invitation") { friends.getChildAt(0).findViewById<TextView>(R.id.tv_invite_state).text.toString() == "已邀请" }

        env.loginAs(me)
        val (host, tab) = messageTab()
        // Each of the three counters should read one, for the one comment, like and circle
        // invitation made above.
        for (count in listOf(R.id.tv_msg_comment_count, R.id.tv_good_count, R.id.tv_msg_circle_count)) {
            assertEquals("1", tab.requireView().findViewById<TextView>(count).text.toString())
        }
        tap(tab.requireView().findViewById(R.id.tv_msg_comment))
        // The intent the comment entry started is taken from the host and used to build the
        // comments screen.
        val comments = Robolectric.buildActivity(AllNotifyActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = comments.findViewById<RecyclerView>(R.id.rv_notify)
        MsgTestServer.waitFor("the comment listed") {
            list.getChildAt(0)?.findViewById<TextView>(R.id.tv_comment_content)?.text.toString() == "真好"
        }
    }

    /**
     * Marks read what earlier tests' members of the same card id were told: the IM stand-in keeps
     * its messages for the whole run, while each test's server numbers its cards from the start.
     */
    private fun readEarlierNotices(user: Store.User) {
        // Logging in first binds the IM session to this card id, so the mark-read calls act on
        // this user's conversations.
        env.loginAs(user)
        for (account in listOf(TUIConversationFragment.SYSTEM_COMMENT, TUIConversationFragment.SYSTEM_LIKE,
                TUIConversationFragment.SYSTEM_FANS, TUIConversationFragment.SYSTEM_CIRCLE)) {
            // The null callback means the result of marking read is not observed.
            V2TIMManager.getMessageManager().markC2CMessageAsRead(account, null)
        }
    }

    /** The message tab, shown in a screen of its own. */
    private fun messageTab(): Pair<FragmentActivity, TUIConversationFragment> {
        // A plain FragmentActivity is enough to host the tab; commitNow adds the fragment
        // synchronously, so requireView works as soon as this returns.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = TUIConversationFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return host to tab
    }

    /**
     * Reads the block straight from the server, not through the app's screens.
     */
    private fun blocked(owner: String, other: String): Boolean =
        MsgApi.isBlocked(env.server, owner, other)
}
