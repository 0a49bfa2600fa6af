/*
 * Tests two account flows on UserScreenTest: the one-tap login entry, which opens nothing here,
 * and account cancellation. Cancelling must add the member to the server's cancelled set, clear
 * the device's token, finish the screen and start LoginActivity. The cancellation test then tries
 * a password login with the same number and password on that login screen, and expects the server
 * to refuse it and the device to stay logged out.
 */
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Carrier one-tap login (an outside service, not here) and cancelling the account. */
class AccountTest : UserScreenTest() {

    @Test
    fun oneTapLoginIsUnavailableSoTheSmsLoginScreenStays() {
        val screen = open(LoginActivity::class.java)

        // The tap starts no activity, so nextStarted returns null and the login screen stays open.
        tap(screen.dataBinding.tvOneLogin)

        assertNull("no one-tap screen opens", nextStarted())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun cancelledAccountIsLoggedOutOnBothSides() {
        val user = loginAs("13800005555")
        // The password is set on the server's user so the password login after cancelling can be
        // tried.
        user.password = "abc12345"
        val screen = open(CancelAccountActivity::class.java)

        // The button counts down three seconds before it takes a tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        tap(screen.dataBinding.btnCancelAccount)
        // The confirmation dialog's sure button sends the cancel request.
        tap((ShadowDialog.getLatestDialog() as MCDialogSureCancel).sureView)

        // peekNextStartedActivity leaves the intent in place, so nextStarted below still returns
        // it.
        awaitMain("the login screen opens") { shadowOf(app).peekNextStartedActivity() != null }
        val next = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(UserTables.of(store).cancelled.contains(user.memberId))
        assertTrue("the device is logged out", MMKVUtil.getStr("AuthToken").isNullOrEmpty())
        assertTrue(screen.isFinishing)

        // The cancelled account logs in no more.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        tap(login.dataBinding.tvPwdLogin)
        login.dataBinding.etAccount.setText("13800005555")
        login.dataBinding.etPwd.setText("abc12345")
        // The protocol box is checked before the login tap, as the screen expects.
        tap(login.dataBinding.cbProtocol)
        tap(login.dataBinding.tvPwdLoginBtn)
        awaitMain("the login is refused") { lastToast() == "该账号已注销" }
        assertFalse(MMKVUtil.isLogin())
    }
}
