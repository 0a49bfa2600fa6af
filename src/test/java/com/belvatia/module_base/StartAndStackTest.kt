/*
 * Covers BaseApplication's instance and lifecycle callbacks, the stack in ActivityStackManager,
 * and BaseFragment's checkLogin and report. SampleActivity pages are used, and the main, login and
 * report routes all lead to TargetActivity. setUp drops leftover pages and clears MMKV, so each
 * test starts logged out with no earlier pages on the stack.
 */
package com.belvatia.module_base

import android.app.Application
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The base application's start (the manifest's MCApplication on BaseApplication), the activity
 * stack, and BaseFragment's login check and report.
 */
@RunWith(RobolectricTestRunner::class)
class StartAndStackTest {

    @Before
    fun setUp() {
        Screens.dropLeftovers()
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).clearAll()
        TestRoutes.register("app/MainActivity", "user/LoginActivity", "find/ReportActivity")
    }

    @Test
    fun applicationStartsWithItsLifecycleCallbacks() {
        // The application Robolectric builds from the manifest is the one
        // BaseApplication.getInstance returns.
        val app = RuntimeEnvironment.getApplication()
        // ModuleConfig names a module that is not in this build: it is skipped, the start goes on.
        assertSame(app, BaseApplication.getInstance())
        val callbacks = BaseApplication.getInstance().getLifecycleCallbacks()
        val controller = Robolectric.buildActivity(SampleActivity::class.java).setup()
        // A page set up to resumed makes the app front, with that page as current. After pause and
        // stop it is no longer front, and after destroy no pages are counted.
        assertTrue(callbacks.isFront())
        assertSame(controller.get(), callbacks.current())
        controller.pause().stop()
        assertFalse(callbacks.isFront())
        controller.destroy()
        assertEquals(0, callbacks.count())
    }

    @Test
    fun backOnTheLastPagesOpensTheMainPage() {
        val first = Robolectric.buildActivity(SampleActivity::class.java).setup()
        val stack = ActivityStackManager.getInstance()
        assertTrue(stack.activityStacks!!.contains(first.get()))
        // Back on the only open page starts the main route.
        first.get().onBackPressed()
        assertEquals(TargetActivity::class.java.name,
            shadowOf(first.get()).nextStartedActivity.component!!.className)
        first.destroy()
        // Destroying a page takes it off the stack.
        assertFalse(stack.activityStacks!!.contains(first.get()))

        // With three pages open, back on the newest starts nothing.
        val pages = (1..3).map { Robolectric.buildActivity(SampleActivity::class.java).setup() }
        pages[2].get().onBackPressed()
        assertNull(shadowOf(pages[2].get()).nextStartedActivity)
        // Every page is destroyed, so none stays on the stack or EventBus for the next test.
        pages.forEach { it.destroy() }
    }

    @Test
    fun fragmentChecksTheLoginAndOpensTheReport() {
        val controller = Robolectric.buildActivity(SampleActivity::class.java).setup()
        val fragment = SampleFragment()
        controller.get().supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        val app = shadowOf(RuntimeEnvironment.getApplication() as Application)

        // When logged out, checkLogin returns false and starts the login route through the
        // application.
        assertFalse(fragment.checkLogin())
        assertEquals(TargetActivity::class.java.name, app.nextStartedActivity.component!!.className)

        TestRoutes.logIn()
        assertTrue(fragment.checkLogin())
        // Once logged in, checkLogin returns true and starts nothing.
        assertNull(app.nextStartedActivity)

        // An empty card id starts nothing. A card id starts the report route with that id in the
        // reportCardId extra.
        fragment.report("")
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        fragment.report("card-9")
        val report = shadowOf(controller.get()).nextStartedActivity
        assertEquals("card-9", report.getStringExtra("reportCardId"))
        controller.destroy()
    }
}
