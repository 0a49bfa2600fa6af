/*
 * Checks the settings screens against two copies of each setting: the server's config object for
 * the member and the device's MMKV keys. A tapped switch must reach both copies. Settings loaded
 * from the server are copied to the device when SettingActivity opens, and the other screens then
 * show those device values. Each test waits on the main looper for the asynchronous save before it
 * reads either copy.
 */
package com.belvatia.user

import android.widget.TimePicker
import com.belvatia.belvatia.tap
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.server.UserTables
import com.belvatia.user.activity.FeedbackActivity
import com.belvatia.user.activity.NotifyRemindActivity
import com.belvatia.user.activity.PrivacySettingActivity
import com.belvatia.user.activity.SettingActivity
import com.belvatia.user.activity.WhoCanCommentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Settings kept on the server: privacy switches, who may comment, feedback. */
class SettingsTest : UserScreenTest() {

    @Test
    fun privacySwitchIsKeptOnTheServerAndOnTheDevice() {
        val user = loginAs("13800003333")
        val screen = open(PrivacySettingActivity::class.java)

        // The switch starts unchecked, so one tap turns it on and should store "1".
        tap(screen.dataBinding.sAllowPhoneSearchMe)

        // The device copy is polled because the save is asynchronous, and the server copy is read
        // once the poll passes.
        awaitMain("the switch is stored") { MMKVUtil.getStr("UserSet_IsSearch") == "1" }
        assertEquals("1", UserTables.of(store).config[user.memberId]!!.get("isSearch").asString)
    }

    @Test
    fun serverSettingsAreShownAfterANewLoginAndShowingThemSendsNothing() {
        val user = loginAs("13800003336")
        val config = com.google.gson.JsonObject()
        for (field in listOf("isPrivate", "isRecommend", "isShowDistance", "isForward")) config.addProperty(field, "0")
        config.addProperty("isSearch", "1")
        config.addProperty("isReceive", "1")
        config.addProperty("commentStatus", "2")
        // Seeded before any settings screen opens, so the screens can only get these values from
        // the server.
        UserTables.of(store).config[user.memberId] = config
        // Opening SettingActivity is what copies the server config into MMKV, and commentStatus
        // "2" is the sign it arrived.
        open(SettingActivity::class.java)
        awaitMain("the server's settings reach the device") { MMKVUtil.getStr("UserSet_CommentStatus") == "2" }

        val privacy = open(PrivacySettingActivity::class.java)
        // isSearch "1" shows as a checked switch, and commentStatus "2" shows as the text "仅好友".
        assertTrue(privacy.dataBinding.sAllowPhoneSearchMe.isChecked)
        assertEquals("仅好友", privacy.dataBinding.tvWhoComment.text.toString())
        assertTrue(open(NotifyRemindActivity::class.java).dataBinding.sDynamicNotify.isChecked)

        // A switch the user taps is sent; the ones shown as stored were not.
        tap(privacy.dataBinding.sAllowShowDistance)
        // isShowDistance was seeded "0", and the tap turns it to "1".
        awaitMain("the tapped switch is stored") { MMKVUtil.getStr("UserSet_IsShowDistance") == "1" }
        // The assertions read the seeded object, which the server updated in place, so isSearch
        // and isReceive still hold their seeded "1".
        assertEquals("1", config.get("isShowDistance").asString)
        assertEquals("1", config.get("isSearch").asString)
        assertEquals("1", config.get("isReceive").asString)
    }

    @Test
    fun doNotDisturbRangeIsPickedAndKept() {
        loginAs("13800003337")
        val screen = open(NotifyRemindActivity::class.java)
        // Do-not-disturb is switched on before the time range item is tapped.
        tap(screen.dataBinding.sUndisturbedMode)
        tap(screen.dataBinding.itemPushTimeRange)
        // The range picker is a dialog fragment found by its tag; requireView fails if its view
        // was never created.
        val picker = screen.supportFragmentManager.findFragmentByTag("TimePickerDialogFragment")!!.requireView()
        picker.findViewById<TimePicker>(R.id.picker_start).hour = 22
        // Only the hours are set, 22 to 7, so the range crosses midnight, and the expected text
        // shows minutes as 00.
        picker.findViewById<TimePicker>(R.id.picker_end).hour = 7

        tap(picker.findViewById(R.id.btn_submit))

        assertEquals("22:00~07:00", screen.dataBinding.itemPushTimeRange.tvContent.text.toString())
        // The start hour is kept on the device as the int 22.
        assertEquals(22, MMKVUtil.getInt("UserSetDisturbStartTime"))
    }

    @Test
    fun whoCanCommentChoiceIsSaved() {
        val user = loginAs("13800003334")
        val screen = open(WhoCanCommentActivity::class.java)
        // The third row, "仅好友"
        tap(screenRow(screen.dataBinding.rvData, 2))

        // The toolbar's right title saves the choice.
        tap(screen.dataBinding.tbv.getRightTitleView())

        awaitMain("the screen closes after saving") { screen.isFinishing }
        // Here row index 2 is saved as commentStatus "2".
        assertEquals("2", UserTables.of(store).config[user.memberId]!!.get("commentStatus").asString)
    }

    @Test
    fun feedbackReachesTheServer() {
        loginAs("13800003335")
        val screen = open(FeedbackActivity::class.java)
        screen.dataBinding.etQuestionSuggest.setText("搜索页打不开")

        tap(screen.dataBinding.tvSubmit)

        // Submission is asynchronous, so the test polls until the feedback list is non-empty, then
        // reads its first entry.
        awaitMain("the feedback is stored") { UserTables.of(store).feedback.isNotEmpty() }
        assertEquals("搜索页打不开", UserTables.of(store).feedback[0].get("content").asString)
    }
}
