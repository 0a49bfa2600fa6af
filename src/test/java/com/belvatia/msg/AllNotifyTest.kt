package com.belvatia.msg

import com.belvatia.belvatia.tap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.im.ImTestStart
import com.belvatia.msg.activity.AllNotifyActivity
import com.belvatia.server.MsgApi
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
 * Notifications: a new fan shows as a count on the message tab's fans entry; the entry opens the
 * fans list, where the user blacklists the fan.
 */
@RunWith(RobolectricTestRunner::class)
class AllNotifyTest {
    private val env = MsgTestServer()

    @After
    fun stop() = env.stop()

    @Test
    fun newFanCountsOnTheMessageTabAndCanBeBlacklisted() {
        val app = ImTestStart.start()
        val me = env.user("13700000001", "Me")
        val fan = env.user("13700000002", "Fan")
        env.loginAs(me)
        MsgApi.notify(env.server, me, fan, MsgApi.TYPE_FANS, "")

        // The message tab: the fans entry counts one.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = TUIConversationFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val fansCount = tab.requireView().findViewById<TextView>(R.id.tv_fans_count)
        assertEquals(View.VISIBLE, fansCount.visibility)
        assertEquals("1", fansCount.text.toString())

        // The entry opens the fans list (posType 3) and clears the count.
        tap(tab.requireView().findViewById<View>(R.id.tv_fans))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AllNotifyActivity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra("posType", 0))
        tab.refresh()
        assertEquals(View.GONE, fansCount.visibility)

        val screen = Robolectric.buildActivity(AllNotifyActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_notify)
        MsgTestServer.waitFor("the fans list") { (list.adapter?.itemCount ?: 0) > 0 && list.adapter!!.getItemViewType(0) == 12 }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Fan", row.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        val block = row.findViewById<View>(R.id.tv_join_blacklist)
        assertEquals(View.VISIBLE, block.visibility)

        tap(block)
        MsgTestServer.waitFor("the blacklist") { blocked(me.cardId, fan.cardId) }
        assertTrue(blocked(me.cardId, fan.cardId))
    }

    private fun blocked(owner: String, other: String): Boolean =
        MsgApi.isBlocked(env.server, owner, other)
}
