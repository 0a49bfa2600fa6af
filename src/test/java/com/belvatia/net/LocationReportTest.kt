/*
 * Drives a one-shot location fix through LocationManager against an AppServer started on a free
 * port, with the coordinates fed in through system properties. startServer must run before each
 * test: it initializes MMKV, points the base URL property at the server, sets the fix's
 * coordinates and registers an Events subscriber on the default EventBus. stopServer undoes each
 * of these. A test writes the login keys into MMKV, waits in locateOnce for the fix, then polls
 * with awaitMain until the server's user holds the coordinate or a "LoginPage" event has arrived.
 */
package com.belvatia.net

import android.app.Application
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.model.LocationModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.location.LocationManager
import com.belvatia.server.AppServer
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A location fix (LocationManager) is kept as "curLocation" and reported (ReportLocationUtil):
 * a logged-in user's coordinates reach the server; a token the server no longer knows (code 1)
 * sends the app to its login page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationReportTest {
    /**
     * Started fresh for each test in startServer and stopped in stopServer; its store() holds the
     * users the tests register and the coordinates they report.
     */
    private lateinit var server: AppServer
    private val events = Events()

    /**
     * Collects every String posted on the default EventBus, in a copy-on-write list so the polling
     * loop can read it while events are added.
     */
    class Events {
        val received = CopyOnWriteArrayList<String>()

        @Subscribe
        fun onEvent(event: String) {
            received.add(event)
        }
    }

    @Before
    fun startServer() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Port 0 lets the server take a free port, and its baseUrl then goes into the base URL
        // property.
        server = AppServer.start(0)
        System.setProperty(NetConfig.BASE_URL_PROPERTY, server.baseUrl())
        // These coordinates become the fix; the tests expect them kept as "longitude,latitude", so
        // 39.908 and 116.397 give "116.397,39.908".
        System.setProperty("belvatia.location.latitude", "39.908")
        System.setProperty("belvatia.location.longitude", "116.397")
        EventBus.getDefault().register(events)
    }

    @After
    fun stopServer() {
        EventBus.getDefault().unregister(events)
        server.stop()
        System.clearProperty(NetConfig.BASE_URL_PROPERTY)
        System.clearProperty("belvatia.location.latitude")
        System.clearProperty("belvatia.location.longitude")
    }

    /**
     * Writes the MMKV keys of a logged-in user; the token is stored with a "Bearer " prefix, so
     * token "t" becomes "Bearer t".
     */
    private fun loggedInAs(token: String) {
        MMKVUtil.setStr("AuthToken", "Bearer $token")
        MMKVUtil.setStr("UserPhone", "13800000010")
        MMKVUtil.setStr("UserCardId", "200001")
        MMKVUtil.setBol("isImLogin", true)
    }

    private fun locateOnce(): LocationModel {
        var fix: LocationModel? = null
        val locationManager = LocationManager(RuntimeEnvironment.getApplication())
        // Only one fix is asked for, so the listener is called once and locateOnce returns that
        // fix.
        locationManager.setOnceLocation(true)
        locationManager.startLocation(object : LocationManager.LocationListener {
            override fun locationResult(locationModel: LocationModel) {
                fix = locationModel
            }
        })
        // awaitMain runs the main looper until fix is set or 15 seconds pass; in the second case
        // the !! below throws.
        CallResult.awaitMain { fix != null }
        return fix!!
    }

    @Test
    fun aFixOfALoggedInUserIsKeptAndReachesTheServer() {
        val user = server.store().register("13800000010")
        // login returns a token the server knows, so the report is accepted and stored on this
        // user.
        loggedInAs(server.store().login(user))

        val fix = locateOnce()
        // The report is sent after the fix arrives, so the test waits again until the server's
        // user holds the coordinate.
        CallResult.awaitMain { user.coordinate != null }

        assertEquals(116.397, fix.longitude, 1e-9)
        assertEquals("116.397,39.908", MMKVUtil.getStr("curLocation"))
        assertEquals("116.397,39.908", user.coordinate)
        assertFalse(events.received.contains("LoginPage"))
    }

    @Test
    fun codeOneFromTheServerPostsLoginPage() {
        // A token the server never issued, so the report is answered with code 1, which the app
        // turns into a "LoginPage" event.
        loggedInAs("expired-token")

        locateOnce()
        CallResult.awaitMain { events.received.contains("LoginPage") }

        assertTrue(events.received.contains("LoginPage"))
    }
}
