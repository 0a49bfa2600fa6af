package com.belvatia.belvatia

import android.app.Activity
import com.belvatia.module_base.R as BaseR
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.server.AppServer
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
 * then opens that screen.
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
        if (System.getProperty("agree", "false").toBoolean() || route.isNotEmpty()) {
            AppDriver.shownDialog()?.findViewById<android.view.View>(BaseR.id.tv_agree)?.performClick()
            screen = AppDriver.follow(screen)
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
