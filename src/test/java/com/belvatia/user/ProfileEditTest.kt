/*
 * Checks the screens that edit one's own card, plus the remark set on someone else's card. Each
 * test logs in a fresh user and opens the screen with its extras. It types or picks values and
 * taps save, then waits until the store holds the saved value or checks the refusal toast. The
 * school test chains two screens that each return a result.
 */
package com.belvatia.user

import com.belvatia.belvatia.laidOutRow
import com.belvatia.belvatia.tap
import com.belvatia.server.UserTables
import android.content.Intent
import com.belvatia.user.activity.AddWorkResumeActivity
import com.belvatia.user.activity.EditSchoolActivity
import com.belvatia.user.activity.EditUserDataActivity
import com.belvatia.user.activity.SetRemarkActivity
import com.belvatia.user.activity.UpdateNickNameActivity
import com.contrarywind.view.WheelView
import com.belvatia.user.adapter.LocalImgSelectAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Editing one's own card: name, work entries, and a remark on someone else's card. */
class ProfileEditTest : UserScreenTest() {

    @Test
    fun newNickNameIsSavedToTheCard() {
        val user = loginAs("13800004444", "旧名字")
        // The current name is passed in as an extra, and the store must still hold it if a save is
        // refused.
        val screen = open(UpdateNickNameActivity::class.java, "nickName" to "旧名字")
        screen.dataBinding.etNickName.setText("新名字")

        tap(screen.dataBinding.tbv.rightTitleView)

        awaitMain("the name is saved") { store.info(user).get("nickName").asString == "新名字" }
    }

    @Test
    fun allDigitNickNameIsRefused() {
        val user = loginAs("13800004445", "旧名字")
        val screen = open(UpdateNickNameActivity::class.java, "nickName" to "旧名字")
        screen.dataBinding.etNickName.setText("123456")

        tap(screen.dataBinding.tbv.rightTitleView)

        // The refusal happens before any server call, so the toast can be checked at once without
        // waiting.
        assertEquals("名字不能为纯数字", lastToast())
        assertEquals("旧名字", store.info(user).get("nickName").asString)
    }

    @Test
    fun workEntryIsSavedAndAnEmptyCompanyIsRefused() {
        val user = loginAs("13800004446")
        val screen = open(AddWorkResumeActivity::class.java, "cardId" to user.cardId)
        screen.dataBinding.tvJobName.text = "产品经理"
        // The start and end months are picked on the time picker.
        tap(screen.dataBinding.tvInWorkTime)
        val years = ShadowDialog.getLatestDialog().findViewById<WheelView>(R.id.year)
        // Moves the start year three back from the picker's default; the end date below is
        // confirmed at its default.
        years.currentItem = years.currentItem - 3
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm))
        tap(screen.dataBinding.tvOutWorkTime)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm))
        // The picker writes a month as four-digit year, a dash and two-digit month.
        assertTrue(screen.dataBinding.tvOutWorkTime.text.matches(Regex("\\d{4}-\\d{2}")))

        // This first save has no company, so no entry may be stored for the card.
        tap(screen.dataBinding.tvSave)
        assertTrue(UserTables.of(store).work[user.cardId].orEmpty().isEmpty())

        screen.dataBinding.tvWorkName.text = "北京星辰科技有限公司"
        tap(screen.dataBinding.tvSave)

        // The company is the only field changed since the refused save, so the same screen now
        // saves one entry.
        awaitMain("the entry is saved") { UserTables.of(store).work[user.cardId].orEmpty().size == 1 }
        val entry = UserTables.of(store).work[user.cardId]!![0]
        assertEquals("北京星辰科技有限公司", entry.get("companyName").asString)
        assertEquals("产品经理", entry.get("position").asString)
    }

    @Test
    fun backgroundIsDeletedAndTheOtherIsShownAgain() {
        val user = loginAs("13800004449")
        // The two backgrounds are stored as a JSON array on the card before the screen opens.
        store.saveProfile(user, com.google.gson.JsonObject().apply {
            add("backgrounds", com.google.gson.JsonArray().apply { add("bg/1.jpg"); add("bg/2.jpg") })
        })
        val screen = open(EditUserDataActivity::class.java)
        val shown = { edit: EditUserDataActivity -> (edit.dataBinding.rvHeadImg.adapter as LocalImgSelectAdapter).data }
        awaitMain("both backgrounds are shown") { shown(screen).size == 2 }

        // Deletes the first background from the list the screen showed; the card then no longer
        // lists that path.
        tap(screen.dataBinding.rvHeadImg.laidOutRow(0).findViewById(R.id.iv_del))
        awaitMain("the deleted one is gone from the card") { !store.info(user).get("backgrounds").toString().contains("bg/1.jpg") }

        // A fresh screen reads the card again, so the one image it shows comes from the store, not
        // from the first screen's state.
        val again = open(EditUserDataActivity::class.java)
        awaitMain("the one left is shown") { shown(again).size == 1 }
        assertTrue(shown(again)[0].endsWith("bg/2.jpg"))
    }

    @Test
    fun schoolAddedFromTheEditScreenIsShownThere() {
        loginAs("13800004450")
        val screen = open(EditUserDataActivity::class.java)
        tap(screen.dataBinding.tvSchoolTo)
        val edit = shadowOf(screen).nextStartedActivityForResult
        val school = Robolectric.buildActivity(EditSchoolActivity::class.java, edit.intent).setup().get()
        // The school as the school search hands it back, and the year.
        tap(school.dataBinding.tvSchool)
        // The school search is not run; its result is handed straight to the school screen as the
        // name and id it would return.
        shadowOf(school).receiveResult(shadowOf(school).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra("schoolName", "复旦大学").putExtra("schoolId", "3"))
        school.dataBinding.tvInSchoolTime.text = "2015"
        tap(school.dataBinding.tbv.rightTitleView)
        awaitMain("the school is saved") { school.isFinishing }

        // The school screen's result is passed back to the edit screen by hand, since Robolectric
        // does not deliver it.
        shadowOf(screen).receiveResult(edit.intent, shadowOf(school).resultCode, shadowOf(school).resultIntent)
        awaitMain("the school is shown") { screen.dataBinding.tvSchoolTo.text.toString() == "复旦大学" }
    }

    @Test
    fun remarkOnAnotherCardIsSaved() {
        val me = loginAs("13800004447")
        val other = store.register("13800004448")
        val screen = open(SetRemarkActivity::class.java, "cardId" to other.cardId, "remark" to "")
        screen.dataBinding.etRemark.setText("老同学")

        tap(screen.dataBinding.tbv.rightTitleView)

        // Remarks are stored under the viewer's and the other card's ids joined by a space, so a
        // remark belongs to one viewer.
        awaitMain("the remark is saved") { UserTables.of(store).remarks[me.cardId + " " + other.cardId] == "老同学" }
    }
}
