package com.belvatia.belvatia

import com.belvatia.module_base.dialog.MCFirstProtocolDialog
import com.belvatia.module_base.R as BaseR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartAsksForTheProtocolThenLaterStartsGoStraightToTheMainScreen() {
        val splash = AppDriver.launch()
        val dialog = AppDriver.shownDialog()
        assertTrue(splash is SplashActivity && dialog is MCFirstProtocolDialog)

        tap(dialog!!.findViewById<android.view.View>(BaseR.id.tv_agree))
        val main = AppDriver.follow(splash) as MainActivity
        assertEquals(4, main.dataBinding.bottomNav.menu.size())

        val secondStart = AppDriver.launch()
        assertTrue(secondStart is MainActivity)
        assertNull(AppDriver.shownDialog())
    }
}
