package com.belvatia.im

import android.app.Application
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment

/**
 * What the application does at start for the msg and im jobs (key-value store, IM, route tables),
 * for as long as MCApplication is not in the build; harmless to repeat once it is.
 */
object ImTestStart {
    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        IMConfigManager.getInstance().init(app)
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
