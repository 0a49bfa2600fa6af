package com.belvatia.belvatia

import android.app.Instrumentation
import android.graphics.Rect
import android.os.Looper
import android.view.View
import com.belvatia.module_base.ActivityStackManager
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.server.AppServer
import com.belvatia.server.Store
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The server stand-in for one test, with the app's base URL pointed at it. */
class TestServer {
    val server: AppServer = AppServer.start(0)
    val store: Store get() = server.store()

    init {
        System.setProperty(NetConfig.BASE_URL_PROPERTY, server.baseUrl())
        // BaseActivity does this for the launcher activity, before any of the app's screens runs.
        ToastUtil.setContext(RuntimeEnvironment.getApplication())
    }

    /** A member the server knows, logged in on this device as the app's login screens leave it. */
    fun loginAs(phone: String, nickName: String): Store.User {
        val user = register(phone, nickName)
        MMKVUtil.setStr("AuthToken", "bearer " + store.login(user))
        MMKVUtil.setStr("UserPhone", phone)
        MMKVUtil.setStr("UserCardId", user.cardId)
        MMKVUtil.setStr("UserMemberId", user.memberId)
        MMKVUtil.setBol("isImLogin", true)
        return user
    }

    /** A member the server knows (another user of the app). */
    fun register(phone: String, nickName: String): Store.User {
        val user = store.register(phone)
        store.saveProfile(user, com.google.gson.JsonObject().apply { addProperty("nickName", nickName) })
        return user
    }

    fun stop() {
        server.stop()
        System.clearProperty(NetConfig.BASE_URL_PROPERTY)
        MMKVUtil.setStr("AuthToken", "")
        MMKVUtil.setStr("UserCardId", "")
    }
}

/** The String events posted on the app's EventBus while registered. */
class PostedEvents {
    val posted = mutableListOf<String>()

    @Subscribe
    fun onEvent(event: String) {
        posted.add(event)
    }

    fun register() = apply { EventBus.getDefault().register(this) }

    fun unregister() = EventBus.getDefault().unregister(this)
}

/** Runs the main looper until the condition holds (replies come back on it from the network thread). */
fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** Lets time pass on the main looper until the condition holds (for delays and animations). */
fun passUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** Row `position` of the list once the list has laid it out: rows come a frame after the data. */
fun androidx.recyclerview.widget.RecyclerView.laidOutRow(position: Int): View {
    passUntil("row $position of the list") { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Taps a view as a user does, and runs the main looper after it. It is scrolled into view first, as
 * a user scrolls; the tap fails unless the view shows, is enabled and has a size, with its centre
 * inside its window.
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val window = view.rootView
    assertTrue("$name is not shown", view.isShown)
    assertTrue("$name is not enabled", view.isEnabled)
    assertTrue("$name has no size (${view.width}x${view.height})", view.width > 0 && view.height > 0)
    assertTrue("$name lies outside its window (at ${at[0]},${at[1]})",
        at[0] + view.width / 2 in 0 until window.width && at[1] + view.height / 2 in 0 until window.height)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The last main screen an earlier test left open (never destroyed) ends first, as in a new process. */
fun closeEarlierMainScreens() {
    ActivityStackManager.getInstance().activityStacks.orEmpty().filterIsInstance<MainActivity>()
        .lastOrNull { !it.isDestroyed }?.let { Instrumentation().callActivityOnDestroy(it) }
}
