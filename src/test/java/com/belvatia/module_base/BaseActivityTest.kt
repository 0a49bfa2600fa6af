/*
 * Checks how BaseActivity reacts to string events posted on the default EventBus, using
 * SampleActivity. The splash and main routes both lead to TargetActivity, so started intents can
 * be recognised. setUp initialises MMKV, drops pages left by earlier test classes, clears the
 * stored login and registers the routes. tearDown destroys the page unless the test has already
 * done so.
 */
package com.belvatia.module_base

import com.belvatia.module_base.utils.MMKVUtil
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** BaseActivity's events: "LoginPage" logs out and returns to the splash, "MainPage" to the main screen. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    /**
     * Kept so tearDown can destroy the page; a test that destroys it itself sets this to null.
     */
    private var controller: ActivityController<SampleActivity>? = null

    private fun open(): SampleActivity {
        controller = Robolectric.buildActivity(SampleActivity::class.java).setup()
        return controller!!.get()
    }

    @After
    fun tearDown() {
        controller?.destroy()
    }

    @Before
    fun setUp() {
        // MMKV must be initialised before defaultMMKV is used below and in TestRoutes.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        Screens.dropLeftovers()
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).clearAll()
        // The splash and main routes both lead to TargetActivity.
        TestRoutes.register("app/SplashActivity", "app/MainActivity")
    }

    @Test
    fun loginPageLogsOutAndOpensTheSplash() {
        TestRoutes.logIn()
        val activity = open()
        EventBus.getDefault().post("LoginPage")
        // The event cleared the login, finished the page and started the splash route.
        assertFalse(MMKVUtil.isLogin())
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TargetActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun loginPageWithoutALoginDoesNothing() {
        val activity = open()
        EventBus.getDefault().post("LoginPage")
        assertFalse(activity.isFinishing)
        // Without a login the event neither finishes the page nor starts anything.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun mainPageOpensTheMainScreenAndTheBindingIsSet() {
        val activity = open()
        assertTrue(activity.getDataBinding().tvToast != null)
        EventBus.getDefault().post("MainPage")
        assertEquals(TargetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Destroying the page unregisters it from EventBus. Setting controller to null keeps
        // tearDown from destroying it a second time.
        controller!!.destroy()
        controller = null
        assertFalse(EventBus.getDefault().isRegistered(activity))
    }
}
