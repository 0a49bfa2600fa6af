/*
 * Covers the school and hometown circle screens: which members' dynamics each feed lists, the
 * title and person count each shows, that a post made from the circle heads that same feed, and a
 * like answered only after the user has tapped elsewhere. Members are made by logging in and
 * giving each a profile through set. Dynamics are posted to their cards before the viewer logs in
 * last and routes to the screen, with tag 0 for school and 1 for hometown. feedOf reads the
 * contents of the one CircleDynamicFragment's list.
 */
package com.belvatia.user

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belvatia.belvatia.tap
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.common.DynamicAdapter
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.server.Store
import com.belvatia.user.activity.MyHomeTownActivity
import com.belvatia.user.activity.MySchoolCircleActivity
import com.belvatia.user.activity.ReleaseDynamicActivity
import com.belvatia.user.fragment.CircleDynamicFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** The school and hometown circles (MySchoolCircleActivity, MyHomeTownActivity) and their feeds. */
class CircleFeedsTest : FeedScreenTest() {

    /**
     * Builds a profile holding only the given fields and saves it for this user, returning the
     * user so the call chains after loginAs.
     */
    private fun Store.User.set(vararg fields: Pair<String, String>): Store.User {
        val profile = JsonObject()
        for ((name, value) in fields) profile.addProperty(name, value)
        store.saveProfile(this, profile)
        return this
    }

    private fun feedOf(screen: FragmentActivity): List<String> {
        // single() throws when there is no CircleDynamicFragment or more than one.
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<CircleDynamicFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_data)
        // Feeds are compared by text content only, in adapter order.
        return (list.adapter as DynamicAdapter).data.map { it.content }
    }

    /** Taps "post" in the circle and publishes a text dynamic through ReleaseDynamicActivity. */
    private fun postFrom(screen: MySchoolCircleActivity, text: String) {
        tap(screen.dataBinding.tvSendDynamic)
        // Tapping send starts ReleaseDynamicActivity; the test takes that started screen to fill
        // in and publish.
        val release = startNext() as ReleaseDynamicActivity
        release.dataBinding.etDynamicTextContent.setText(text)
        tap(release.dataBinding.tbv.getRightTitleView())
        // The release screen finishing is taken as the post having gone through.
        awaitMain("the dynamic is posted") { release.isFinishing }
    }

    @Test
    fun schoolCircleShowsItsMembersFeedAndANewPost() {
        val b = loginAs("13900000042", "乙").set("universityId" to "u1", "university" to "北京大学")
        val c = loginAs("13900000043", "丙").set("universityId" to "u2", "university" to "清华大学")
        post(b.cardId, "校友乙的动态")
        post(c.cardId, "别校的动态")
        // 乙 shares university u1 with the viewer 甲 while 丙 is at u2, so the school feed should
        // hold only 乙's dynamic.
        loginAs("13900000041", "甲").set("universityId" to "u1", "university" to "北京大学")

        val screen = route("user/MySchoolCircleActivity", "tag" to 0) as MySchoolCircleActivity
        awaitMain("the school is shown") { screen.dataBinding.tvTitle.text.toString() == "北京大学" }
        // The count of 2 matches the two members at u1, 乙 and 甲.
        assertEquals("2人在陌洽", screen.dataBinding.tvPersonCount.text.toString())
        awaitMain("the school feed is listed") { passTime(50); feedOf(screen) == listOf("校友乙的动态") }

        postFrom(screen, "甲在校园")
        // The new post leads, ahead of the schoolmate's older dynamic.
        awaitMain("the feed shows the new post") { feedOf(screen) == listOf("甲在校园", "校友乙的动态") }
    }

    @Test
    fun hometownCircleKeepsItsOwnFeedAfterAPost() {
        val b = loginAs("13900000045", "乙").set("hometown" to "江苏省·南京市", "hometownId" to "320100")
        val c = loginAs("13900000046", "丙").set("universityId" to "u2", "university" to "清华大学")
        post(b.cardId, "老乡乙的动态")
        post(c.cardId, "校友丙的动态")
        // 乙 shares only the hometown with 甲 and 丙 only the university, so with tag 1 only 乙's
        // dynamic belongs in the feed, while the school feed would list 丙's.
        loginAs("13900000044", "甲").set("hometown" to "江苏省·南京市", "hometownId" to "320100",
            "universityId" to "u2", "university" to "清华大学")
        // The hometown is also put in local storage under UserHomeTown before the screen opens.
        MMKVUtil.setStr("UserHomeTown", "江苏省·南京市")

        val screen = route("user/MySchoolCircleActivity", "tag" to 1) as MySchoolCircleActivity
        awaitMain("the hometown is shown") { screen.dataBinding.tvPersonCount.text.toString() == "2人在陌洽" }
        // The title shows only the city part after the separator of the stored hometown.
        assertEquals("南京市", screen.dataBinding.tvTitle.text.toString())
        awaitMain("the hometown feed is listed") { passTime(50); feedOf(screen) == listOf("老乡乙的动态") }

        // The post's refresh reloads the hometown feed, not the school one.
        postFrom(screen, "甲回家乡")
        // The message carries the current feed, so a failure shows what was listed instead.
        awaitMain("the hometown feed shows the new post: " + feedOf(screen)) { feedOf(screen) == listOf("甲回家乡", "老乡乙的动态") }
    }

    @Test
    fun hometownPageCountsTheVillagers() {
        loginAs("13900000048", "乙").set("hometown" to "江苏省·南京市")
        loginAs("13900000049", "丙").set("hometown" to "浙江省·杭州市")
        loginAs("13900000047", "甲").set("hometown" to "江苏省·南京市")
        MMKVUtil.setStr("UserHomeTown", "江苏省·南京市")

        val screen = route("user/MyHomeTownActivity") as MyHomeTownActivity
        // Only 乙 shares 甲's hometown among the others; the expected count is one villager, with 丙
        // from another city left out.
        awaitMain("the villagers are counted") { passTime(50); screen.dataBinding.tvPersonCount.text.toString() == "1位老乡" }
        assertEquals("南京市", screen.dataBinding.tvTitle.text.toString())
    }

    @Test
    fun aLikeAnsweredAfterAnotherPostIsTappedMarksTheLikedPost() {
        val b = loginAs("13900000072", "乙").set("universityId" to "u1", "university" to "北京大学")
        val older = post(b.cardId, "校友乙的第一条")
        Thread.sleep(5)
        val newer = post(b.cardId, "校友乙的第二条")
        loginAs("13900000071", "甲").set("universityId" to "u1", "university" to "北京大学")
        MMKVUtil.setBol("isImLogin", true) // a member the app counts as logged in, to like

        val screen = route("user/MySchoolCircleActivity", "tag" to 0) as MySchoolCircleActivity
        // The second post is newer and comes first as row 0.
        awaitMain("the school feed is listed") { passTime(50); feedOf(screen) == listOf("校友乙的第二条", "校友乙的第一条") }
        val list = screen.supportFragmentManager.fragments.filterIsInstance<CircleDynamicFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_data)
        val adapter = list.adapter as DynamicAdapter
        tap(list.shown(0).findViewById<TextView>(R.id.tv_good))
        // The first like is not held and must settle on row 0 before the held one starts.
        awaitMain("the first like is shown") { newer.likes() == 1 && adapter.data[0].isLink == "1" }

        // The next like is answered only after the user has tapped the other post's avatar.
        val answer = holdAnswers("POST", "content/api/interaction/join")
        tap(list.shown(1).findViewById<TextView>(R.id.tv_good))
        // The avatar tap lands between the second like's request and its answer, so that answer
        // must still go to row 1, not to the row touched last.
        tap(list.shown(0).findViewById<android.view.View>(R.id.civ_avatar))
        answer.countDown()

        awaitMain("the second like reaches the server") { older.likes() == 1 }
        awaitMain("the second post shows its like") { adapter.data[1].isLink == "1" && adapter.data[1].thumbup == "1" }
        // Row 0 keeps its earlier like, so the late answer neither overwrote nor cleared it.
        assertEquals("1", adapter.data[0].isLink)
        assertEquals("1", adapter.data[0].thumbup)
    }
}
