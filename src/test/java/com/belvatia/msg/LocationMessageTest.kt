/*
 * Drives a location message through the chat screens, with the user's location and the place list
 * supplied through system properties. The first test opens msg/ChatActivity, which hands over to
 * TUIC2CChatActivity and finishes, then opens SendLocationActivity from the chat's more panel,
 * lets its main looper settle, picks the one listed place and sends it; tapping the bubble must
 * open LookLocationActivity with that place's values. The second opens the picker with no location
 * set and checks it stays open with an empty list. clearLocation removes the properties after each
 * test so they cannot reach later tests.
 */
package com.belvatia.msg

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.StandInPlaces
import com.belvatia.belvatia.laidOutRow
import com.belvatia.belvatia.tap
import com.belvatia.belvatia.waitUntil
import com.belvatia.im.ImTestStart
import com.belvatia.msg.activity.ChatActivity
import com.chenenyu.router.Router
import com.tencent.qcloud.tuikit.tuichat.ui.page.LookLocationActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.SendLocationActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Chat opened through msg/ChatActivity; the chat tool "位置" opens the location picker, whose
 * place tapped and sent goes out as a location message; tapping its bubble opens the location screen.
 */
@RunWith(RobolectricTestRunner::class)
class LocationMessageTest {

    @After
    fun clearLocation() {
        // Clearing a property that was never set returns null without failing, so the second test
        // passes through here too.
        listOf(StandInPlaces.PLACES_PROPERTY, "belvatia.location.latitude", "belvatia.location.longitude").forEach(System::clearProperty)
    }

    @Test
    fun pickedPlaceIsSentAsLocationMessageAndOpensOnTap() {
        val app = ImTestStart.start()
        ImTestStart.loginAs("8001")

        Router.build("msg/ChatActivity").with("cardId", "8002").with("nickName", "Bob").go(app)
        // ChatActivity only forwards: its own intent comes from the router, and the next intent on
        // the app's queue is the chat it starts.
        val trampoline = Robolectric.buildActivity(ChatActivity::class.java,
            shadowOf(app).nextStartedActivity).setup()
        val chatIntent = shadowOf(app).nextStartedActivity
        assertEquals("8002", chatIntent.getStringExtra(TUIC2CChatActivity.CHAT_ID))
        assertEquals(true, trampoline.get().isFinishing)
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, chatIntent).setup().get()

        // The chat's "+" and its 位置 tool open the picker, which lists the places around the user's location.
        val places = java.io.File.createTempFile("places", ".json", app.cacheDir)
        // One place in the list; the user's location set below is 0.0001 degrees off it in each
        // direction.
        places.writeText("""[{"id":"p1","title":"西湖","address":"西湖区","latitude":30.25,"longitude":120.16,"city":"杭州市"}]""")
        System.setProperty(StandInPlaces.PLACES_PROPERTY, places.path)
        System.setProperty("belvatia.location.latitude", "30.2501")
        System.setProperty("belvatia.location.longitude", "120.1601")
        tap(chat.chatView.inputLayout.moreButton)
        // Relies on the location tool being the first child of the first group in more_groups.
        val tools = chat.findViewById<ViewGroup>(R.id.more_groups).getChildAt(0) as ViewGroup
        tap(tools.getChildAt(0))
        val started = shadowOf(chat).nextStartedActivity
        assertEquals(SendLocationActivity::class.java.name, started.component!!.className)
        // Built without visible() so the looper can be run step by step; the picker is made
        // visible afterwards.
        val picker = Robolectric.buildActivity(SendLocationActivity::class.java, started).create().start().postCreate(null).resume()
        // The picker settles: the map, moved to where it already looks, starts no new search.
        val looper = shadowOf(Looper.getMainLooper())
        // Runs at most 200 tasks one at a time; if the picker keeps posting new work the looper is
        // still busy after 200 and the assertion below fails.
        repeat(200) { if (!looper.isIdle) looper.runOneTask() }
        assertTrue("the picker keeps searching", looper.isIdle)
        val rows = picker.visible().get().findViewById<RecyclerView>(R.id.rv_location)
        waitUntil("the place is listed") { rows.adapter!!.itemCount == 1 }
        // Tapping the row selects the place, and the send button then sends it.
        tap(rows.laidOutRow(0))
        tap(picker.get().findViewById(R.id.tv_send))

        val list = chat.chatView.messageLayout
        assertEquals(1, list.messages.size)
        // Lets the new message row bind before it is read.
        looper.idle()
        val bubble = list.laidOutRow(0)
        assertEquals("西湖", bubble.findViewById<TextView>(R.id.tv_location_name).text.toString())
        // The second line is the city and the address from the JSON joined with nothing between.
        assertEquals("杭州市西湖区", bubble.findViewById<TextView>(R.id.tv_location).text.toString())

        tap(bubble.findViewById<View>(R.id.msg_content_fl))
        val look = shadowOf(app).nextStartedActivity
        assertEquals(LookLocationActivity::class.java.name, look.component!!.className)
        // The place's own latitude, 30.25, not the user's 30.2501.
        assertEquals("30.25", look.getStringExtra("latitude"))
        assertEquals("西湖", look.getStringExtra("title"))
    }

    @Test
    fun pickerWhoseMapLoadsBeforeAnyLocationFixStaysOpen() {
        ImTestStart.start()
        // No location is set, so the first fix fails and the map loads with no location known.
        val picker = Robolectric.buildActivity(SendLocationActivity::class.java).setup().visible()
        // Runs the pending work, including the failed location request and the map load.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(picker.get().isFinishing)
        assertEquals(0, picker.get().findViewById<RecyclerView>(R.id.rv_location).adapter!!.itemCount)
    }
}
