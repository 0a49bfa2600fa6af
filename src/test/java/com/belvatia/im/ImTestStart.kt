package com.belvatia.im

import com.belvatia.belvatia.MCApplication
import com.tencent.imsdk.v2.V2TIMManager
import org.robolectric.RuntimeEnvironment

/**
 * The program's start for the msg and im jobs: the application as the manifest starts it, with the
 * privacy protocol agreed to (SplashActivity then calls MCApplication.init, which starts IM).
 */
object ImTestStart {
    fun start(): MCApplication {
        val app = RuntimeEnvironment.getApplication() as MCApplication
        app.init()
        return app
    }

    /** Logs in to IM as the app's login does: the server's signature stored, then IMConfigManager.loginIM. */
    fun loginAs(cardId: String) {
        V2TIMManager.getInstance().logout(null)
        UserInfoData.getInstance().userId = cardId
        UserInfoData.getInstance().userSig = "sig-$cardId"
        IMConfigManager.getInstance().loginIM(cardId, object : IMConfigManager.LoginListener {
            override fun loginFail(code: Int, desc: String) {
                throw AssertionError("IM login failed: $code $desc")
            }

            override fun loginSuccess() {}
        })
    }
}
