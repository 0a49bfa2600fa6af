/*
 * Starts the app through AppDriver and checks where each start lands. On a first start, the
 * protocol dialog shows over the splash; once it is agreed, the app goes to MainActivity, and a
 * later start goes there directly. An auto-login with an empty IM user id must still reach
 * MainActivity. A location given through system properties must be reported to the server, stored
 * in MMKV, and used by the add-follow screen to list people nearby.
 */
package com.belvatia.belvatia

import androidx.recyclerview.widget.RecyclerView
import com.belvatia.contact.AddFollowActivity
import com.belvatia.contact.adapter.SearchFollowAdapter
import com.belvatia.im.UserInfoData
import com.belvatia.module_base.dialog.MCFirstProtocolDialog
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.R as BaseR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartAsksForTheProtocolThenLaterStartsGoStraightToTheMainScreen() {
        val splash = AppDriver.launch()
        val dialog = AppDriver.shownDialog()
        assertTrue(splash is SplashActivity && dialog is MCFirstProtocolDialog)

        // Agreeing stores the consent and makes the splash start the next screen; AppDriver.follow
        // returns the activity the splash started.
        tap(dialog!!.findViewById<android.view.View>(BaseR.id.tv_agree))
        val main = AppDriver.follow(splash) as MainActivity
        // The main screen's bottom navigation must carry four tabs.
        assertEquals(4, main.dataBinding.bottomNav.menu.size())

        // This second launch in the same test sees the consent stored by the tap above, so no
        // dialog may show.
        val secondStart = AppDriver.launch()
        assertTrue(secondStart is MainActivity)
        assertNull(AppDriver.shownDialog())
    }

    @Test
    fun anAutoLoginWithNoStoredImUserStillReachesTheMainScreen() {
        // Setting the consent directly skips the dialog, so only the empty IM user id decides
        // where the start lands.
        MMKVUtil.setBol("isFirstAgreeProtocol", true)
        UserInfoData.getInstance().autoLogin = true
        UserInfoData.getInstance().userId = ""

        assertTrue(AppDriver.launch() is MainActivity)
    }

    @Test
    fun theStartLocatesTheMemberSoAddFollowListsPeopleNearby() {
        val server = TestServer()
        // The start takes its location fix from these properties; the server records it as
        // longitude then latitude, "116.4,39.9".
        System.setProperty("belvatia.location.latitude", "39.9")
        System.setProperty("belvatia.location.longitude", "116.4")
        try {
            val ann = server.loginAs("13600000001", "Ann")
            // This member is placed about a hundredth of a degree from the fix, so the add-follow
            // screen lists them as nearby.
            val bob = server.register("13600000002", "Bob").apply { coordinate = "116.41,39.91" }
            MMKVUtil.setBol("isFirstAgreeProtocol", true)

            AppDriver.launch()
            waitUntil("the start's fix, reported") { ann.coordinate == "116.4,39.9" }
            assertEquals("116.4,39.9", MMKVUtil.getStr("curLocation"))

            val addFollow = Robolectric.buildActivity(AddFollowActivity::class.java).setup().get()
            val people = addFollow.findViewById<RecyclerView>(R.id.rv_data).adapter as SearchFollowAdapter
            waitUntil("the people nearby") { people.data.map { it.cardId } == listOf(bob.cardId) }
        } finally {
            System.clearProperty("belvatia.location.latitude")
            System.clearProperty("belvatia.location.longitude")
            server.stop()
        }
    }
}
