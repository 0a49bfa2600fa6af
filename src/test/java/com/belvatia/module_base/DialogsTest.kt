/*
 * Opens each dialog or popup over a page from Screens.open and drives it with taps; tearDown
 * closes those pages. MCDialogSureCancel runs its sure action without closing, and closes on
 * cancel. MCRemarkDialog trims the text. TimePickerDialogFragment hands back whole hours when
 * minutes are hidden. EasyPopup's dimming is checked by counting the drawables on the decor view's
 * overlay, read by reflection through countOverlay.
 */
package com.belvatia.module_base

import com.belvatia.belvatia.tap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.dialog.MCRemarkDialog
import com.belvatia.module_base.dialog.TimePickerDialogFragment
import com.belvatia.module_base.easypop.EasyPopup
import com.belvatia.module_base.easypop.XGravity
import com.belvatia.module_base.easypop.YGravity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The dialogs and popups the screens open. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    @After
    fun tearDown() {
        Screens.closeAll()
    }

    @Test
    fun sureCancelDialogClosesOnCancelAndRunsTheSureAction() {
        val activity = Screens.open()
        val dialog = MCDialogSureCancel(activity)
        dialog.setTitle("")
        dialog.setContent("删除这条动态？")
        dialog.sure = "删除"
        var sure = 0
        dialog.setSureListener { sure++ }
        dialog.show()
        // With an empty title the title view is hidden, and the sure button shows the text set
        // through sure.
        assertEquals(View.GONE, dialog.findViewById<TextView>(R.id.tv_title).visibility)
        assertEquals("删除", dialog.getSureView().text.toString())
        // Tapping sure runs the listener once and leaves the dialog showing; only cancel closes
        // it.
        tap(dialog.sureView)
        assertEquals(1, sure)
        assertTrue(dialog.isShowing)
        tap(dialog.cancelView)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun remarkDialogGivesTheTrimmedRemark() {
        val activity = Screens.open()
        val dialog = MCRemarkDialog(activity)
        // A null remark is accepted before text is typed.
        dialog.setRemark(null)
        dialog.findViewById<EditText>(R.id.et_remark).setText("  Lao Wang ")
        // Leading and trailing spaces are dropped from the typed remark.
        assertEquals("Lao Wang", dialog.getRemark())
    }

    @Test
    fun timePickerHandsBackTheRangeInWholeHours() {
        val activity = Screens.open()
        var range = ""
        // Minutes are hidden, so 22:30 comes back as 22:00 and 7:00 as 07:00, with two-digit hours
        // and a tilde between start and end.
        val fragment = TimePickerDialogFragment.Builder(activity)
            .showMinute(false)
            .setStartTime("22:30")
            .setEndTime("7:00")
            .setOnTimePickSubmitListener(R.string.module_base_sure) { _, start, end -> range = "$start~$end" }
            .show()
        // The fragment's view exists only after the main looper has run the show transaction.
        ShadowLooper.idleMainLooper()
        val root = fragment.requireView()
        // The start picker opens at the hour of the start time given.
        assertEquals(22, root.findViewById<TimePicker>(R.id.picker_start).hour)
        tap(root.findViewById<TextView>(R.id.btn_submit))
        assertEquals("22:00~07:00", range)
    }

    @Test
    fun easyPopupShowsItsLayoutAndDimsBehind() {
        val activity = Screens.open()
        val popup = EasyPopup.create()
            .setContentView(activity, R.layout.layout_pop_bottom)
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        popup.findViewById<TextView>(R.id.tv_item1).text = "保存图片"
        popup.showAtAnchorView(activity.window.decorView, YGravity.ALIGN_BOTTOM, XGravity.CENTER, 0, 0)
        assertTrue(popup.isShowing)
        val root = activity.window.decorView.rootView as android.view.ViewGroup
        // One overlay drawable is present while the popup shows and none after dismiss, so the dim
        // is added and then removed.
        assertEquals(1, countOverlay(root))
        popup.dismiss()
        assertFalse(popup.isShowing)
        assertEquals(0, countOverlay(root))
    }

    /** Drawables the dimming put on the window's overlay. */
    private fun countOverlay(root: android.view.ViewGroup): Int {
        // Walks from the root's overlay to its host group and that group's drawable list; a null
        // list counts as zero.
        val overlay = org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any>(root, "getOverlay")
        val host = org.robolectric.util.ReflectionHelpers.getField<Any>(overlay, "mOverlayViewGroup")
        val drawables = org.robolectric.util.ReflectionHelpers.getField<java.util.ArrayList<*>?>(host, "mDrawables")
        return drawables?.size ?: 0
    }
}
