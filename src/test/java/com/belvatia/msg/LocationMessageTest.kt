package com.belvatia.msg

import com.belvatia.belvatia.tap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belvatia.im.ImTestStart
import com.belvatia.msg.activity.ChatActivity
import com.chenenyu.router.Router
import com.tencent.qcloud.tuikit.tuichat.bean.CustomLocationMessage
import com.tencent.qcloud.tuikit.tuichat.ui.page.LookLocationActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.SendLocationActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Chat opened through msg/ChatActivity; the chat tool "位置" opens the location picker, whose
 * chosen place goes out as a location message; tapping its bubble opens the location screen.
 */
@RunWith(RobolectricTestRunner::class)
class LocationMessageTest {

    @Test
    fun pickedPlaceIsSentAsLocationMessageAndOpensOnTap() {
        val app = ImTestStart.start()
        ImTestStart.loginAs("8001")

        Router.build("msg/ChatActivity").with("cardId", "8002").with("nickName", "Bob").go(app)
        val trampoline = Robolectric.buildActivity(ChatActivity::class.java,
            shadowOf(app).nextStartedActivity).setup()
        val chatIntent = shadowOf(app).nextStartedActivity
        assertEquals("8002", chatIntent.getStringExtra(TUIC2CChatActivity.CHAT_ID))
        assertEquals(true, trampoline.get().isFinishing)
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, chatIntent).setup().get()

        // The chat tool opens the picker; the picker answers with the chosen place.
        tap(chat.chatView.inputLayout.moreButton)
        val tools = chat.findViewById<ViewGroup>(R.id.more_groups).getChildAt(0) as ViewGroup
        tap(tools.getChildAt(0))
        assertEquals(SendLocationActivity::class.java.name,
            shadowOf(chat).nextStartedActivity.component!!.className)
        val place = CustomLocationMessage()
        place.latitude = 30.25
        place.longitude = 120.16
        place.title = "西湖"
        place.desc = "杭州市西湖区"
        SendLocationActivity.mCallBack.onSuccess(place)

        val list = chat.chatView.messageLayout
        assertEquals(1, list.messages.size)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val bubble = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("西湖", bubble.findViewById<TextView>(R.id.tv_location_name).text.toString())
        assertEquals("杭州市西湖区", bubble.findViewById<TextView>(R.id.tv_location).text.toString())

        tap(bubble.findViewById<View>(R.id.msg_content_fl))
        val look = shadowOf(app).nextStartedActivity
        assertEquals(LookLocationActivity::class.java.name, look.component!!.className)
        assertEquals("30.25", look.getStringExtra("latitude"))
        assertEquals("西湖", look.getStringExtra("title"))
    }
}
