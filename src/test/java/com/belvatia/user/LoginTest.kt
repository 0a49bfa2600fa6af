/*
 * Checks the SMS-code login across its two screens. The helper fills the phone on the first screen
 * and ticks the agreement box, which is required before a code is requested. It then builds the
 * code screen from the intent it captured and waits until the server has issued a code. Each test
 * enters a code and checks the login state saved in MMKV, or the refusal toast.
 */
package com.belvatia.user

import com.belvatia.belvatia.tap
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.user.activity.LoginActivity
import com.belvatia.user.activity.LoginNextActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Login by SMS code: the phone on the first screen, the code the server sent on the second. */
class LoginTest : UserScreenTest() {

    /**
     * Returns the code screen only after the server holds a code for the phone, so callers can
     * read that code from the store at once.
     */
    private fun codeScreenFor(phone: String): LoginNextActivity {
        val login = open(LoginActivity::class.java)
        login.dataBinding.etPhone.setText(phone)
        login.dataBinding.cbProtocol.isChecked = true
        tap(login.dataBinding.tvGetSmsCode)
        val next = nextStarted()
        assertNotNull("the code screen opens", next)
        assertEquals(LoginNextActivity::class.java.name, next!!.component!!.className)
        // Robolectric records the started intent but does not open the activity, so the screen is
        // built from that intent.
        val screen = Robolectric.buildActivity(LoginNextActivity::class.java, next).setup().get()
        // The store is queried with spaces stripped, so "138 0000 1111" must reach the server as
        // plain digits for this wait to end.
        awaitMain("the server sent a code") { store.smsCode(phone.replace(" ", "")) != null }
        return screen
    }

    @Test
    fun knownUserLogsInWithTheCodeTheServerSent() {
        val user = loginAs("13800001111", "张三")
        // The token is emptied after loginAs, so isLogin() turning true later proves that the code
        // screen did the login.
        MMKVUtil.setStr("AuthToken", "")
        val screen = codeScreenFor("138 0000 1111")

        screen.dataBinding.etSmsCode.setText(store.smsCode("13800001111"))

        // Typing the code alone is enough to log in; the test taps no submit button.
        awaitMain("logged in") { MMKVUtil.getStr("UserCardId") == user.cardId && MMKVUtil.isLogin() }
        awaitMain("IM login done") { MMKVUtil.getBol("isImLogin") }
        assertEquals("张三", MMKVUtil.getStr("UserNickName"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun wrongCodeIsRefusedAndNobodyIsLoggedIn() {
        loginAs("13800002222")
        MMKVUtil.setStr("AuthToken", "")
        val screen = codeScreenFor("13800002222")
        // The wrong code is picked so that it differs from the issued one even if the server
        // happened to send "000000".
        val wrong = if (store.smsCode("13800002222") == "000000") "111111" else "000000"

        screen.dataBinding.etSmsCode.setText(wrong)

        awaitMain("the refusal is shown") { lastToast() == "验证码错误或已失效" }
        assertFalse(MMKVUtil.isLogin())
    }
}
