/*
 * Checks IMConfigManager's login and logout against the IM SDK as started by ImTestStart.start.
 * UserInfoData holds the user id, the signature and the auto-login flag. login() turns the
 * listener's outcome into a string: "ok", or "fail:" with the code.
 */
package com.belvatia.im

import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * IM login of the start chain (SplashActivity's auto-login): the signature the login stored decides
 * whether IM login runs, and a successful login keeps auto-login on for the next start.
 */
@RunWith(RobolectricTestRunner::class)
class ImLoginTest {

    /**
     * The result is read as soon as loginIM returns, so it holds an outcome only if the listener
     * ran before then; otherwise it stays empty.
     */
    private fun login(userId: String): String {
        var result = ""
        IMConfigManager.getInstance().loginIM(userId, object : IMConfigManager.LoginListener {
            override fun loginFail(code: Int, desc: String) {
                result = "fail:$code"
            }

            override fun loginSuccess() {
                result = "ok"
            }
        })
        return result
    }

    @Test
    fun loginWithStoredSignatureTurnsAutoLoginOn() {
        ImTestStart.start()
        UserInfoData.getInstance().userId = "5001"
        UserInfoData.getInstance().userSig = "sig-5001"
        // Auto-login starts off, so the assertion after login shows that login turned it on.
        UserInfoData.getInstance().autoLogin = false

        assertEquals("ok", login(UserInfoData.getInstance().userId!!))
        assertTrue(UserInfoData.getInstance().isAutoLogin)
        // The SDK itself reports the logged-in user, not just UserInfoData.
        assertEquals("5001", V2TIMManager.getInstance().loginUser)

        var loggedOut = false
        IMConfigManager.getInstance().logoutIM(object : IMConfigManager.LogoutListener {
            override fun logoutFail(code: Int, desc: String) {}
            override fun logoutSuccess() {
                loggedOut = true
            }
        })
        // A successful logout also turns auto-login off again.
        assertTrue(loggedOut)
        assertFalse(UserInfoData.getInstance().isAutoLogin)
    }

    @Test
    fun loginWithoutSignatureFails() {
        ImTestStart.start()
        UserInfoData.getInstance().userSig = ""

        // With no signature stored, login fails with code -1 and leaves auto-login off.
        assertEquals("fail:-1", login("5002"))
        assertFalse(UserInfoData.getInstance().isAutoLogin)
    }
}
