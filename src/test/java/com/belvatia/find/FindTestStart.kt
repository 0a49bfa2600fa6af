package com.belvatia.find

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.server.AppServer
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The server stand-in with the app pointed at it, members made on it, and a member logged in the
 * way the app keeps a login (token, phone and card id in MMKV), for the find, contact and common jobs.
 */
object FindTestStart {
    val server: AppServer get() = AppServer.shared()

    /** A member of the server with a nickname and, when given, a reported location. */
    fun member(phone: String, nickName: String, coordinate: String? = null): String {
        val user = server.store().register(phone)
        server.store().saveProfile(user, JsonObject().apply {
            addProperty("nickName", nickName)
            addProperty("gender", "1")
        })
        user.coordinate = coordinate
        return user.cardId
    }

    /** Logs the member in as the app does after login, with the privacy protocol agreed and a location. */
    fun loginAs(phone: String, location: String = "") {
        val user = server.store().userByPhone(phone)
        MMKVUtil.setStr("AuthToken", "Bearer " + server.store().login(user))
        MMKVUtil.setStr("UserPhone", user.phone)
        MMKVUtil.setStr("UserCardId", user.cardId)
        MMKVUtil.setBol("isImLogin", true)
        MMKVUtil.setBol("isFirstAgreeProtocol", true)
        MMKVUtil.setStr("curLocation", location)
    }

    /** The text of the app's last toast (ToastUtil shows it in its own view). */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString()

    /** Runs the main looper until the condition holds (the replies of the server arrive there). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /**
     * Pulls the list up for its next page, as a user does: once the last pull has closed, the list
     * is scrolled to its end and dragged up past it.
     */
    fun loadMore(refresh: SmartRefreshLayout) {
        val end = System.currentTimeMillis() + 10_000
        while (refresh.state != RefreshState.None && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        scrollToEnd(refresh)
        shadowOf(Looper.getMainLooper()).idle()
        val x = refresh.width / 2f
        val y = refresh.height * 3 / 4f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, at, 0).also {
            refresh.dispatchTouchEvent(it)
            it.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, y)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, y - step * 30)
        touch(MotionEvent.ACTION_UP, y - 300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    }

    private fun scrollToEnd(view: View) {
        when (view) {
            is RecyclerView -> view.adapter?.let { if (it.itemCount > 0) view.scrollToPosition(it.itemCount - 1) }
            is NestedScrollView -> view.fullScroll(View.FOCUS_DOWN)
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { scrollToEnd(view.getChildAt(it)) }
    }
}
