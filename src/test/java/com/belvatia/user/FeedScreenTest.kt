package com.belvatia.user

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.belvatia.laidOutRow
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.server.Posts
import com.chenenyu.router.Router
import com.chenenyu.router.apt.UserRouteTable
import com.google.gson.JsonObject
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the feed and detail screens' tests share: the app's own user route table, opening a
 * screen through its route, posts the server holds, and tapping a row of a list.
 */
abstract class FeedScreenTest : ViewModelAnswerTest() {

    @Before
    fun userRoutes() {
        Router.addRouteTable(UserRouteTable())
    }

    /** Goes to the route as the app does (RouterUtil) and starts the activity it asked for. */
    fun route(path: String, vararg params: Pair<String, Any>): Activity {
        RouterUtil.go(app, path, mapOf(*params), RouterUtil.REQ_CODE, null, true)
        return startNext()!!
    }

    /** Starts the activity the app asked for last, or null. */
    fun startNext(): Activity? {
        val intent = nextStarted() ?: return null
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** Lets the main looper's clock run on (delayed posts, layout frames). */
    fun passTime(millis: Long = 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** A post the server holds, as a release body would give it. */
    fun post(cardId: String, content: String, itemType: Int = 0, vararg fields: Pair<String, String>): Posts.Post {
        val body = JsonObject()
        body.addProperty("content", content)
        body.addProperty("itemType", itemType)
        for ((name, value) in fields) {
            body.addProperty(name, value)
        }
        return Posts.of(store).release(cardId, body)
    }

    /** The row view at the position, as the screen's window lays the list out (to tap it). */
    fun RecyclerView.shown(position: Int): View {
        scrollToPosition(position)
        rootView.requestLayout()
        passTime(100)
        return laidOutRow(position)
    }

    /** The row view at the position, after laying the list out. */
    fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return laidOutRow(position)
    }
}
