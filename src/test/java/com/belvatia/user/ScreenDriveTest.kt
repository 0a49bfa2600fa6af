package com.belvatia.user

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.laidOutRow
import com.belvatia.belvatia.tap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chenenyu.router.Router
import com.chenenyu.router.apt.UserRouteTable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the house, shop-window and account screen tests add to ViewModelAnswerTest: every user route,
 * opening the screen the app started, laying a screen out, answering a picker it opened, and
 * tapping a list row.
 */
abstract class ScreenDriveTest : ViewModelAnswerTest() {

    @Before
    fun allUserRoutes() {
        Router.addRouteTable(UserRouteTable())
    }

    /** The screen the app started last, opened with the intent it was given. */
    inline fun <reified A : Activity> openStarted(): A {
        val intent = nextStarted()!! // the latest; the older ones are dropped
        while (nextStarted() != null) continue
        assertEquals(A::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(A::class.java, intent).setup().get()
        idle()
        return screen
    }

    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        idle()
    }

    fun layOut(screen: Activity) = layOut(screen.window.decorView)

    /** Answers the picker the screen opened last with RESULT_OK and the data. */
    fun answer(screen: Activity, data: Intent) {
        idle()
        val started = shadowOf(screen).nextStartedActivityForResult // the latest
        while (shadowOf(screen).nextStartedActivityForResult != null) continue
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, data)
        idle()
    }

    /** A small JPEG file, as a picked photo. */
    fun photo(): java.io.File {
        val file = java.io.File.createTempFile("photo", ".jpg", app.cacheDir)
        file.outputStream().use {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        return file
    }

    /** Rows of a list (its adapter's data, without an empty view). */
    fun rows(list: RecyclerView): Int = (list.adapter as BaseQuickAdapter<*, *>).data.size

    /** Taps row `position` of a list shown inside `root` (laid out first if it never was), as a user does. */
    fun tapRow(root: View, list: RecyclerView, position: Int) {
        if (root.width == 0) layOut(root) else idle()
        tap(list.laidOutRow(position))
    }
}
