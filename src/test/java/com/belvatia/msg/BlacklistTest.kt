/*
 * Checks chat settings and the blacklist screen against a local AppServer, driving the screens as
 * a user would. The first test goes from the chat's title-bar icon to ChatDetailActivity, checks
 * the remark link and pinning, blocks with the blacklist switch, then opens BackListActivity and
 * removes the row. The second fills the blacklist through ChatRepository and removes two rows in
 * quick succession. pullToRefresh and press replace gestures that do not play out here, and every
 * check on server state polls with MsgTestServer.waitFor.
 */
package com.belvatia.msg

import com.belvatia.belvatia.laidOutRow
import com.belvatia.belvatia.tap
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.tap
import com.belvatia.im.ContactUtils
import com.belvatia.im.ImTestStart
import com.belvatia.msg.activity.BackListActivity
import com.belvatia.msg.activity.ChatDetailActivity
import com.belvatia.msg.adapter.BlackListAdapter
import com.belvatia.server.Follows
import com.belvatia.server.MsgApi
import com.chenenyu.router.Router
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Chat settings and the blacklist: the user pins the chat and blocks the other user in the chat's
 * settings, finds the user in the blacklist and removes it there.
 */
@RunWith(RobolectricTestRunner::class)
class BlacklistTest {
    /**
     * A new server per test instance, stopped after each test.
     */
    private val env = MsgTestServer()

    @After
    fun stop() = env.stop()

    /** The user pulls the list down (the layout's refresh animation does not run here). */
    private fun pullToRefresh(layout: SmartRefreshLayout) {
        // Reads the private mRefreshListener by reflection and calls it directly, which runs the
        // screen's reload; a renamed field makes getDeclaredField throw NoSuchFieldException.
        val field = SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener")
        field.isAccessible = true
        (field.get(layout) as OnRefreshListener).onRefresh(layout)
    }

    /** A tap as the user makes it (the screen reacts to pressed switches only). */
    private fun press(view: View) {
        // The pressed flag is cleared again after the tap, so later changes to the switch are not
        // taken as presses.
        view.isPressed = true
        tap(view)
        view.isPressed = false
    }

    @Test
    fun blockInChatSettingsThenRemoveFromBlacklist() {
        val app = ImTestStart.start()
        val me = env.user("13600000001", "Me")
        val other = env.user("13600000002", "Other")
        env.loginAs(me)

        // The chat's settings page, opened from the chat's "···". The user follows the other one, so
        // the page has the remark row, which leads to the remark page.
        Follows.of(env.server.store()).follow(me.cardId, other.cardId)
        // The chat starts from the application context, so its intent is read from shadowOf(app).
        ContactUtils.startChatActivity(other.cardId, 1, "Other", "")
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        tap(chat.chatView.titleBar.rightIcon)
        // The details page may start only after an answer comes back, so the test waits until an
        // intent is queued before taking it.
        MsgTestServer.waitFor("the chat details to open") { shadowOf(app).peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(ChatDetailActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        MsgTestServer.waitFor("the chat details") {
            detail.findViewById<TextView>(R.id.tv_nick_name).text.toString() == "Other"
        }
        // The remark row is there because me follows other; its page must receive the other user's
        // card id.
        tap(detail.findViewById(R.id.tv_remark))
        assertEquals(other.cardId, shadowOf(app).nextStartedActivity.getStringExtra("cardId"))
        val top = detail.findViewById<Switch>(R.id.s_top_chat)
        assertFalse(top.isChecked)
        // The pin switch reacts to a plain tap, and pinning is read back synchronously through
        // FriendProfilePresenter.isTopConversation.
        tap(top)
        assertTrue(com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter().isTopConversation(other.cardId))

        // The blacklist switch reacts only to pressed changes, hence press instead of tap.
        press(detail.findViewById(R.id.s_join_blacklist))
        MsgTestServer.waitFor("blocking") { MsgApi.isBlocked(env.server, me.cardId, other.cardId) }

        // The blacklist shows the user; its remove option unblocks it.
        Router.build("msg/BackListActivity").go(app)
        val screen = Robolectric.buildActivity(BackListActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_black_list)
        // The blacklist is loaded by the refresh listener called here.
        pullToRefresh(screen.findViewById(R.id.refresh))
        MsgTestServer.waitFor("the blacklist") { (list.adapter as? BlackListAdapter)?.data?.isNotEmpty() == true }
        val row = list.laidOutRow(0)
        assertEquals("Other", row.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        tap(row.findViewById<View>(R.id.ll_option_del))
        MsgTestServer.waitFor("removing") { !MsgApi.isBlocked(env.server, me.cardId, other.cardId) }
        // The row is taken out of the adapter only after the server confirms the removal.
        MsgTestServer.waitFor("the row to go") { (list.adapter as BlackListAdapter).data.isEmpty() }
    }

    @Test
    fun twoQuickRemovalsEachTakeOutTheirOwnRow() {
        val app = ImTestStart.start()
        val me = env.user("13600000003", "Me")
        val a = env.user("13600000004", "A")
        val b = env.user("13600000005", "B")
        val c = env.user("13600000006", "C")
        env.loginAs(me)
        // await blocks until each callback returns, so the three blocks are recorded in order a,
        // b, c.
        for (other in listOf(a, b, c)) {
            com.belvatia.net.CallResult().also {
                com.belvatia.net.repository.ChatRepository.getRepository().addBlacklist(me.cardId, other.cardId, it)
            }.await()
        }

        Router.build("msg/BackListActivity").go(app)
        val screen = Robolectric.buildActivity(BackListActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_black_list)
        pullToRefresh(screen.findViewById(R.id.refresh))
        // Waits for all three entries before reading any row.
        MsgTestServer.waitFor("the blacklist") { (list.adapter as? BlackListAdapter)?.data?.size == 3 }
        val first = list.laidOutRow(0)
        val second = list.laidOutRow(1)
        // The newest block comes first: c, added last, is the top row and b the second.
        assertEquals("C", first.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        assertEquals("B", second.findViewById<TextView>(R.id.tv_nick_name).text.toString())

        // The user removes the top two rows, the second before the first answer is back.
        first.findViewById<View>(R.id.ll_option_del).performClick()
        second.findViewById<View>(R.id.ll_option_del).performClick()
        MsgTestServer.waitFor("removing both") {
            !MsgApi.isBlocked(env.server, me.cardId, c.cardId) && !MsgApi.isBlocked(env.server, me.cardId, b.cardId)
        }
        // Exactly one row must remain and it must be A, so each removal took out its own row and
        // not the same position twice.
        MsgTestServer.waitFor("two rows to go") { (list.adapter as BlackListAdapter).data.size == 1 }
        assertEquals("A", (list.adapter as BlackListAdapter).data.single().nickName)
    }
}
