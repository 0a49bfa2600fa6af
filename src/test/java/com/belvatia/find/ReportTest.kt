/*
 * Runs the report flow end to end against FindTestStart's in-process server store. A post is
 * released for one member, a second member logs in, and the nearby feed fragment shows the post.
 * The report then goes through ReportActivity, Report2Activity and ReportSucActivity in turn.
 * Robolectric does not launch started activities by itself, so each screen is built from the
 * intent the previous step started, taken from the application's shadow. FindApi.reports then
 * reads the store to check what the server received.
 */
package com.belvatia.find

import com.belvatia.belvatia.laidOutRow
import com.belvatia.belvatia.tap
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.common.DynamicAdapter
import com.belvatia.find.FindTestStart.waitUntil
import com.belvatia.find.activity.Report2Activity
import com.belvatia.find.activity.ReportActivity
import com.belvatia.find.activity.ReportSucActivity
import com.belvatia.server.FindApi
import com.belvatia.server.Posts
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Report a post: a post shows in the nearby feed; its author is reported from it (the post's menu
 * calls BaseFragment.report with the author's card), with a reason and a text, and the report
 * reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class ReportTest {

    @Test
    fun reportAPostFromTheNearbyFeed() {
        // The store is kept so the post can be seeded directly and the reports read back at the
        // end.
        val store = FindTestStart.server.store()
        val me = FindTestStart.member("13900000301", "Dan", "116.40,39.90")
        val author = FindTestStart.member("13900000302", "Eve", "116.41,39.90")
        // The post body carries no nickname, so the "Eve" checked in the row below comes from the
        // author's member record.
        Posts.of(store).release(author, JsonObject().apply {
            addProperty("content", "楼下新开了一家面馆")
            addProperty("itemType", 0)
            addProperty("location", "116.41,39.90")
            addProperty("addr", "朝阳区")
        })
        FindTestStart.loginAs("13900000301", "116.40,39.90")
        val app = RuntimeEnvironment.getApplication()

        // The nearby feed lists the post, with its distance.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val feed = FindNearbyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        val list = feed.requireView().findViewById<RecyclerView>(R.id.rv_data)
        val adapter = list.adapter as DynamicAdapter
        waitUntil("the nearby feed") { adapter.data.isNotEmpty() }
        // single() fails unless the feed holds exactly one post.
        val post = adapter.data.single()
        assertEquals(author, post.cardId)
        assertEquals("楼下新开了一家面馆", post.content)
        assertTrue(post.distance, post.distance.endsWith("m"))
        val row = list.laidOutRow(0)
        assertEquals("Eve", row.findViewById<android.widget.TextView>(R.id.tv_nick_name).text.toString())

        // The post's menu reports its author: the reasons come from the server.
        feed.report(post.cardId)
        // Building from the started intent hands ReportActivity the extras that report() put in.
        val reasons = Robolectric.buildActivity(ReportActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        val reasonList = reasons.findViewById<RecyclerView>(R.id.rv_data)
        // A missing adapter counts as zero reasons, so the wait covers the list before and after
        // its adapter is set.
        waitUntil("the report reasons") { (reasonList.adapter?.itemCount ?: 0) > 0 }
        // Taps the first reason; the report checked below carries reasonId "1" from this choice.
        tap(reasonList.laidOutRow(0))

        // The second page takes the text and sends the report.
        val form = Robolectric.buildActivity(Report2Activity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        // The reported card id is carried from report() through the reasons screen to the form.
        assertEquals(author, form.reportCardId)
        form.findViewById<EditText>(R.id.et_report_reason).setText("发布虚假广告")
        tap(form.findViewById<android.view.View>(R.id.tv_report))
        // The report reaches the store after the tap returns, so the test waits before reading it.
        waitUntil("the report") { FindApi.reports(store).isNotEmpty() }
        val report = FindApi.reports(store).single()
        assertEquals(author, report.get("cardId").asString)
        // The reporter is the logged-in member, not anything typed into the form.
        assertEquals(me, report.get("reporterCardId").asString)
        assertEquals("1", report.get("reasonId").asString)
        assertEquals("发布虚假广告", report.get("content").asString)

        // Then the confirmation page.
        waitUntil("the confirmation") { form.isFinishing }
        val done = shadowOf(app).nextStartedActivity
        assertEquals(ReportSucActivity::class.java.name, done.component!!.className)
        // setup() only checks that the confirmation page builds without throwing.
        Robolectric.buildActivity(ReportSucActivity::class.java, done).setup()
    }
}
