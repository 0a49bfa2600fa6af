package com.belvatia.msg

import android.os.Looper
import com.belvatia.im.ImTestStart
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.server.AppServer
import com.belvatia.server.Store
import org.robolectric.Shadows.shadowOf

/** The server stand-in on this machine, and a user of it logged in on the app and in IM. */
class MsgTestServer {
    val server: AppServer = AppServer.start(0)

    init {
        System.setProperty(NetConfig.BASE_URL_PROPERTY, server.baseUrl())
    }

    fun user(phone: String, nickName: String): Store.User {
        val user = server.store().register(phone)
        val fields = com.google.gson.JsonObject()
        fields.addProperty("nickName", nickName)
        server.store().saveProfile(user, fields)
        return user
    }

    /** What the app keeps after a login: the token, the card id, and the IM session. */
    fun loginAs(user: Store.User) {
        MMKVUtil.setStr("AuthToken", "Bearer " + server.store().login(user))
        MMKVUtil.setStr("UserCardId", user.cardId)
        ImTestStart.loginAs(user.cardId)
    }

    fun stop() {
        server.stop()
        System.clearProperty(NetConfig.BASE_URL_PROPERTY)
    }

    companion object {
        /** Runs the main looper until the condition holds (answers come back on it). */
        fun waitFor(what: String, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) {
                if (System.currentTimeMillis() > end) {
                    throw AssertionError("timed out waiting for $what")
                }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }
    }
}
