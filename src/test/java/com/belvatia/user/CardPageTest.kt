/*
 * Drives the card page and the profile screens it leads to, against the test server's store
 * through UserScreenTest. Tests seed the store directly (profiles, follows, labels, tags,
 * education entries, visits) before opening a screen, act on its views, and then read back from
 * UserTables, Store.info or MMKV what the screen sent. member registers a second user with a
 * nickname without logging in, menuItem reaches the card menu's entries by their ids, and
 * awaitFrames waits like awaitMain while advancing the looper's clock in 50 ms steps, for content
 * that only loads after an animation.
 */
package com.belvatia.user

import android.app.Activity
import android.app.AppOpsManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.tap
import com.belvatia.belvatia.ui.contacts.ContactsActivity
import com.belvatia.module_base.adapter.AreaSelectAdapter
import com.belvatia.module_base.adapter.ShareAdapter
import com.belvatia.module_base.record.RecordManager
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.server.Follows
import com.belvatia.server.Store
import com.belvatia.server.UserTables
import com.belvatia.user.activity.AddEduResumeActivity
import com.belvatia.user.activity.AddServiceLabelActivity
import com.belvatia.user.activity.AreaSelectActivity
import com.belvatia.user.activity.EditSchoolActivity
import com.belvatia.user.activity.RecentVisitorActivity
import com.belvatia.user.activity.SearchSchoolActivity
import com.belvatia.user.activity.SelectLabelActivity
import com.belvatia.user.activity.UserNewIndexActivity
import com.belvatia.user.activity.VoiceIntroActivity
import com.belvatia.user.adapter.SearchSchoolAdapter
import com.belvatia.user.adapter.VisitorListAdapter
import com.belvatia.user.fragment.AboutUserFragment
import com.chenenyu.router.Router
import com.chenenyu.router.apt.AppRouteTable
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.time.LocalDate

/**
 * A user's card page and the profile parts it leads to: labels, school, education, voice, visitors,
 * area.
 */
class CardPageTest : UserScreenTest() {

    @Test
    fun cardPageShowsAnotherMembersCardAndFollowsIt() {
        val me = loginAs("13800007001")
        // member registers without logging in, so the device stays logged in as me.
        val other = member("13800007002", "李四")
        store.saveProfile(other, JsonObject().apply { addProperty("university", "清华大学") })

        val page = open(UserNewIndexActivity::class.java, "cardId" to other.cardId)

        awaitMain("the card is shown") { page.dataBinding.tvNickNameLarge.text.toString() == "李四" }
        // The card page holds four tabs.
        assertEquals(4, page.dataBinding.vpContent.adapter!!.count)
        // The about tab is taken from the page's fragments; single() fails unless exactly one is
        // there.
        val about = page.supportFragmentManager.fragments.filterIsInstance<AboutUserFragment>().single()
        awaitFrames("the about tab shows the school") {
            about.requireView().findViewById<TextView>(R.id.tv_school).text.toString() == "清华大学"
        }
        awaitFrames("the about tab shows the day of joining") {
            // The joining day shown ends with the registration date, which is today for a user
            // just registered.
            about.requireView().findViewById<TextView>(R.id.tv_qia_age).text.endsWith(LocalDate.now().toString())
        }
        tap(page.dataBinding.llFollow)
        // Following hides the follow button, and the store then records me following other.
        awaitMain("the follow button gives way") { page.dataBinding.llFollow.visibility == View.GONE }
        assertTrue(Follows.of(store).follows(me.cardId, other.cardId))
    }

    @Test
    fun myCardsLikesAndFansCountsAnswerATap() {
        val me = loginAs("13800007016", "赵六")
        // The app's route table is added so the fans tap can route to ContactsActivity.
        Router.addRouteTable(AppRouteTable())
        val page = open(UserNewIndexActivity::class.java, "cardId" to me.cardId)
        awaitMain("the counts are shown") { page.dataBinding.tvFansCount.text.toString() == "0粉丝" }

        tap(page.dataBinding.tvGetGoodCount)
        // With no likes yet, the dialog's text gives a count of 0.
        assertEquals("“赵六”共获得0个赞", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString())
        tap(page.dataBinding.tvFansCount)
        val fans = nextStarted()!!
        assertEquals(ContactsActivity::class.java.name, fans.component!!.className)
        // The fans count opens the contacts screen at position 2.
        assertEquals(2, fans.getIntExtra("defaultPos", -1))
    }

    @Test
    fun cardMenuSetsARemarkAndBlocks() {
        val me = loginAs("13800007003")
        val other = member("13800007004", "王五")
        Follows.of(store).follow(me.cardId, other.cardId)
        val page = open(UserNewIndexActivity::class.java, "cardId" to other.cardId)
        awaitMain("the card is shown") { page.dataBinding.tvNickNameLarge.text.toString() == "王五" }

        menuItem(page, 5)
        val dialog = ShadowDialog.getLatestDialog()
        // The remark field is tapped before its text is set, as a user would focus it.
        tap(dialog.findViewById(R.id.et_remark))
        dialog.findViewById<TextView>(R.id.et_remark).text = "老王"
        tap(dialog.findViewById(R.id.tv_confirm))
        // Remarks are kept under the two card ids joined by a space, e.g. "c1 c2" for cards c1 and
        // c2.
        awaitMain("the remark is saved") { UserTables.of(store).remarks[me.cardId + " " + other.cardId] == "老王" }
        awaitMain("the remark is shown") { page.dataBinding.tvNickNameLarge.text.contains("老王") }

        menuItem(page, 6)
        // The success toast is the only sign of the block checked here.
        awaitMain("the card is blocked") { lastToast() == "添加黑名单成功" }
    }

    @Test
    fun industryLabelsArePickedAndSaved() {
        val user = loginAs("13800007005")
        val screen = open(SelectLabelActivity::class.java, "type" to 0)
        val groups = screen.findViewById<RecyclerView>(R.id.rv_right_label)
        // One label group is listed; the pick below is row 1 of its nested list, the second label.
        awaitMain("the labels are listed") { groups.adapter!!.itemCount == 1 }

        // The picked label is saved to the card as "L1-2" and handed back by its name.
        tap(screenRow(screenRow(groups, 0).findViewById(R.id.rv_child_label), 1))
        // The toolbar's right title saves the choice and closes the screen.
        tap(screen.dataBinding.tbv.rightTitleView)

        awaitMain("the label is saved and handed back") { screen.isFinishing }
        assertEquals(listOf("L1-2"), UserTables.of(store).cardLabels[user.cardId])
        assertEquals("产品经理", shadowOf(screen).resultIntent.getStringExtra("labelName"))
    }

    @Test
    fun serviceLabelIsTypedAndSaved() {
        val user = loginAs("13800007006")
        // One tag is already saved; the typed one is added after it.
        UserTables.of(store).cardTags[user.cardId] = mutableListOf("家政")
        val screen = open(AddServiceLabelActivity::class.java)
        awaitMain("the saved label is shown") { screen.dataBinding.zflHasLabel.childCount == 1 }

        screen.dataBinding.etLabel.setText("保洁")
        tap(screen.dataBinding.tbv.rightTitleView)

        // The stored list keeps the order: saved tag first, typed tag second.
        awaitMain("the labels are saved") { UserTables.of(store).cardTags[user.cardId] == listOf("家政", "保洁") }
    }

    @Test
    fun typedServiceLabelBeyondFiveIsRefused() {
        val user = loginAs("13800007017")
        // Five saved tags fill the limit, so a sixth is refused with a toast and the store still
        // holds 5.
        UserTables.of(store).cardTags[user.cardId] = mutableListOf("家政", "保洁", "搬家", "维修", "月嫂")
        val screen = open(AddServiceLabelActivity::class.java)
        awaitMain("the saved labels are shown") { screen.dataBinding.zflHasLabel.childCount == 5 }

        screen.dataBinding.etLabel.setText("保姆")
        tap(screen.dataBinding.tbv.rightTitleView)

        assertEquals("最多可设置5个服务标签", lastToast())
        assertEquals(5, UserTables.of(store).cardTags[user.cardId]!!.size)
    }

    @Test
    fun schoolIsSearchedPickedAndJoined() {
        val user = loginAs("13800007007")
        val edit = open(EditSchoolActivity::class.java)
        // Saving before a school is picked is refused with a toast.
        tap(edit.dataBinding.tbv.rightTitleView)
        assertEquals("请先选择学校", lastToast())

        tap(edit.dataBinding.tvSchool)
        // The school pick is started for a result; the search screen is built from that intent and
        // its result fed back to the edit screen.
        val pick = shadowOf(edit).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchSchoolActivity::class.java, pick.intent).setup().get()
        search.dataBinding.etSearchContent.setText("复旦")
        awaitMain("the school is found") { (search.dataBinding.rvData.adapter as SearchSchoolAdapter).data.size == 1 }
        tap(screenRow(search.dataBinding.rvData, 0))
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        // The entry year is set straight on the text view instead of through a picker.
        edit.dataBinding.tvInSchoolTime.text = "2015"
        tap(edit.dataBinding.tbv.rightTitleView)

        awaitMain("the school is joined") { UserTables.of(store).universityGroup[user.cardId] != null }
        assertEquals("复旦大学", UserTables.of(store).universityGroup[user.cardId]!!.get("university").asString)
        // The picked school's id is also stored on the profile as universityId.
        assertEquals("3", store.info(user).get("universityId").asString)
    }

    @Test
    fun educationEntryIsEditedInPlace() {
        val user = loginAs("13800007008")
        val entry = JsonObject()
        entry.addProperty("id", "E1")
        entry.addProperty("schoolName", "北京大学")
        // The entry exists on the server under id E1, so the screen opened with that id edits it
        // instead of adding one.
        UserTables.of(store).education[user.cardId] = mutableListOf(entry)
        val screen = open(AddEduResumeActivity::class.java, "id" to "E1", "schoolName" to "北京大学",
            "education" to "本科", "major" to "数学", "startTime" to "2010", "endTime" to "2014")

        screen.dataBinding.etEduMajor.setText("计算机")
        tap(screen.dataBinding.tvSave)

        awaitMain("the entry is changed") { entry.get("major")?.asString == "计算机" }
        // Still one entry: editing in place adds none.
        assertEquals(1, UserTables.of(store).education[user.cardId]!!.size)
    }

    @Test
    fun voiceIntroIsRecordedAndUploaded() {
        val user = loginAs("13800007009")
        // The recording permission granted and the storage-manager switch of the settings screen
        // turned on for this app (no storage volume is mounted here).
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            "android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        val screen = open(VoiceIntroActivity::class.java)

        // Three taps on the icon; the recorder's file gets 64 bytes before the third, so there is
        // audio to upload.
        tap(screen.dataBinding.ivIco)
        tap(screen.dataBinding.ivIco)
        File(RecordManager.getInstance().filePath).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(64) { 1 })
        tap(screen.dataBinding.ivIco)

        awaitMain("the voice intro is saved") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The uploaded file's address, stored as myVoice, contains "audio".
        assertTrue(store.info(user).get("myVoice").asString.contains("audio"))
    }

    @Test
    fun visitorsOfMyCardAreCounted() {
        val me = loginAs("13800007012")
        val visitor = member("13800007013", "访客")
        // Two visits by the same visitor, one now and one at time 0, so the history count is 2 and
        // today's count is 1.
        UserTables.of(store).visits.add(arrayOf(me.cardId, visitor.cardId, System.currentTimeMillis().toString()))
        UserTables.of(store).visits.add(arrayOf(me.cardId, visitor.cardId, "0"))

        val screen = open(RecentVisitorActivity::class.java)

        awaitMain("the visits are counted") { screen.dataBinding.tvHistoryVisitor.text.toString() == "2" }
        assertEquals("1", screen.dataBinding.tvTodayVisitor.text.toString())
        awaitFrames("the visitor is listed") {
            (screen.dataBinding.rvData.adapter as VisitorListAdapter).data.any { it.cardId == visitor.cardId }
        }
    }

    @Test
    fun residenceIsPickedDownToTheStreetAndSaved() {
        val user = loginAs("13800007014")
        // A hometown is kept first to check that picking the residence leaves it unchanged.
        MMKVUtil.setStr("UserHomeTownId", "110105")
        val screen = open(AreaSelectActivity::class.java, "type" to 1)
        val list = screen.dataBinding.rvData
        val adapter = list.adapter as AreaSelectAdapter
        tap(screen.dataBinding.llSelectArea)

        // Each level is awaited before its tap, since a tap loads the next level's list.
        for (id in listOf("110000", "110100", "110108", "110108001")) {
            awaitMain("$id is listed") { adapter.data.any { it.id == id } }
            tap(screenRow(list, adapter.data.indexOfFirst { it.id == id }))
        }
        tap(screen.dataBinding.tbv.rightTitleView)

        awaitMain("the residence is saved") { screen.isFinishing }
        assertEquals("110108001", store.info(user).get("areaId")?.asString)
        // The saved name joins the four levels' names with " · ".
        assertEquals("北京市 · 北京市 · 海淀区 · 中关村街道", store.info(user).get("areaName").asString)
        assertEquals("the hometown kept on the device", "110105", MMKVUtil.getStr("UserHomeTownId"))
    }

    private fun member(phone: String, nickName: String): Store.User {
        val user = store.register(phone)
        store.saveProfile(user, JsonObject().apply { addProperty("nickName", nickName) })
        return user
    }

    /** Opens the card page's bottom menu and taps the entry with the id (5 remark, 6 block). */
    private fun menuItem(page: UserNewIndexActivity, id: Int) {
        // The more icon opens the popup holding the entries; the row is found by entry id, not by
        // position.
        tap(page.dataBinding.ivTopMore)
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_share_channel)
        tap(screenRow(list, (list.adapter as ShareAdapter).data.indexOfFirst { it.id == id }))
    }

    /** As awaitMain, letting the clock run too (the refresh layout starts its first load in an animation). */
    private fun awaitFrames(message: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // The condition is checked once more so a timeout fails with the message.
        assertTrue(message, condition())
    }
}
