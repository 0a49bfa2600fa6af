package com.belvatia.net

import android.app.Application
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.util.ReportLocationUtil
import com.belvatia.server.AppServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Location reports: a logged-in user's coordinates reach the server; a token the server no
 * longer knows (code 1) sends the app to its login page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportLocationUtilTest {
    private lateinit var server: AppServer
    private val events = Events()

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
        server = AppServer.start(0)
        System.setProperty(NetConfig.BASE_URL_PROPERTY, server.baseUrl())
        EventBus.getDefault().register(events)
    }

    @After
    fun stopServer() {
        EventBus.getDefault().unregister(events)
        server.stop()
        System.clearProperty(NetConfig.BASE_URL_PROPERTY)
    }

    private fun loggedInAs(token: String) {
        MMKVUtil.setStr("AuthToken", "Bearer $token")
        MMKVUtil.setStr("UserPhone", "13800000010")
        MMKVUtil.setStr("UserCardId", "200001")
        MMKVUtil.setBol("isImLogin", true)
    }

    @Test
    fun coordinatesOfALoggedInUserReachTheServer() {
        val user = server.store().register("13800000010")
        loggedInAs(server.store().login(user))

        ReportLocationUtil.reportLocation("116.397,39.908")
        CallResult.awaitMain { user.coordinate != null }

        assertEquals("116.397,39.908", user.coordinate)
        assertFalse(events.received.contains("LoginPage"))
    }

    @Test
    fun codeOneFromTheServerPostsLoginPage() {
        loggedInAs("expired-token")

        ReportLocationUtil.reportLocation("116.397,39.908")
        CallResult.awaitMain { events.received.contains("LoginPage") }

        assertTrue(events.received.contains("LoginPage"))
    }
}
