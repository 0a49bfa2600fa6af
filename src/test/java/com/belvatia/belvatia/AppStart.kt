package com.belvatia.belvatia

import android.app.Activity
import com.belvatia.module_base.R as BaseR
import com.belvatia.belvatia.ui.index.IndexFragment
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.user.activity.LoginActivity
import com.belvatia.server.AppServer
import com.google.gson.JsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the server stand-in on this machine, runs the app from its
 * manifest in Robolectric (its host here), saves a PNG of the
 * screen it reaches (target/screen.png) and prints that screen's visible text.
 * -Dagree=true answers the first-run privacy dialog; -Droute=group/Name (with -Dparams=k=v,k2=v2)
 * then opens that screen. -Dlogin=phone:password adds that member, with a complete profile, to the
 * server stand-in (unless it has one) and logs in through the login form, reached from the home
 * tab's 发布动态 as a logged-out user reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun run() {
        println("== Server stand-in: ${AppServer.shared().baseUrl()}")
        var screen: Activity = AppDriver.launch()
        val route = System.getProperty("route", "")
        val login = System.getProperty("login", "")
        if (System.getProperty("agree", "false").toBoolean() || route.isNotEmpty() || login.isNotEmpty()) {
            AppDriver.shownDialog()?.findViewById<android.view.View>(BaseR.id.tv_agree)?.let { tap(it) }
            screen = AppDriver.follow(screen)
        }
        if (login.isNotEmpty()) {
            val (phone, password) = login.split(":", limit = 2)
            val store = AppServer.shared().store()
            if (store.userByPhone(phone) == null) store.saveProfile(store.addUser(phone, password), JsonObject().apply {
                addProperty("nickName", "新用户"); addProperty("gender", "1"); addProperty("areaName", "北京市")
            })
            val home = (screen as MainActivity).supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
            tap(home.requireView().findViewById<android.view.View>(R.id.tv_release_dynamic))
            val form = AppDriver.follow(screen) as LoginActivity
            tap(form.dataBinding.tvPwdLogin)
            form.dataBinding.etAccount.setText(phone)
            form.dataBinding.etPwd.setText(password)
            tap(form.dataBinding.cbProtocol)
            tap(form.dataBinding.tvPwdLoginBtn)
            waitUntil("the login's answer", 30_000) { MMKVUtil.isLogin() }
            screen = AppDriver.follow(form)
            println("== Logged in as $phone")
        }
        if (route.isNotEmpty()) {
            val params = System.getProperty("params", "").split(",").filter { it.contains("=") }
                .associate { it.substringBefore("=") to it.substringAfter("=") as Any }
            RouterUtil.go(screen, route, params, RouterUtil.REQ_CODE, null)
            screen = AppDriver.follow(screen)
        }
        val file = File("target/screen.png")
        AppDriver.screenshot(screen, file)
        println("== Screen: ${screen.javaClass.name} (picture: ${file.absolutePath})")
        AppDriver.shownDialog()?.let { println("== Dialog:\n" + AppDriver.visibleText(it.window!!.decorView).joinToString("\n")) }
        println(AppDriver.visibleText(screen.window.decorView).joinToString("\n"))
    }
}
