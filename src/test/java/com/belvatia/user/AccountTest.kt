package com.belvatia.user

import com.belvatia.belvatia.tap
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.server.UserTables
import com.belvatia.user.activity.CancelAccountActivity
import com.belvatia.user.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Carrier one-tap login (an outside service, not here) and cancelling the account. */
class AccountTest : UserScreenTest() {

    @Test
    fun oneTapLoginIsUnavailableSoTheSmsLoginScreenStays() {
        val screen = open(LoginActivity::class.java)

        tap(screen.dataBinding.tvOneLogin)

        assertNull("no one-tap screen opens", nextStarted())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun cancelledAccountIsLoggedOutOnBothSides() {
        val user = loginAs("13800005555")
        val screen = open(CancelAccountActivity::class.java)

        // The button counts down three seconds before it takes a tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        tap(screen.dataBinding.btnCancelAccount)
        tap((ShadowDialog.getLatestDialog() as MCDialogSureCancel).sureView)

        awaitMain("the login screen opens") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(UserTables.of(store).cancelled.contains(user.memberId))
        assertTrue("the device is logged out", MMKVUtil.getStr("AuthToken").isNullOrEmpty())
        assertTrue(screen.isFinishing)
    }
}
