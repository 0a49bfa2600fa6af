package com.belvatia.user

import android.widget.ProgressBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.server.AppServer
import com.belvatia.server.Store
import com.chenenyu.router.Router
import com.chenenyu.router.template.RouteTable
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * What the user screens' tests share: the server stand-in on a free port with the app's base URL
 * pointed at it, a member logged in the way LoginActivity leaves one (token and card in MMKV),
 * the user routes, and running the main looper until the server's answer has been shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class UserScreenTest {
    lateinit var server: AppServer
    val store: Store get() = server.store()
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Screens earlier tests left open would still take this test's events.
        com.belvatia.module_base.Screens.dropLeftovers()
        MMKV.initialize(app)
        server = AppServer.start(0)
        System.setProperty(NetConfig.BASE_URL_PROPERTY, server.baseUrl())
        MMKVUtil.setStr("AuthToken", "")
        Router.addRouteTable(ROUTES)
        // The refresh layouts' header, as MCApplication sets it at the start (this test runs a plain Application).
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderWrapper(ProgressBar(context)) }
    }

    /** Holds the server's answers to [path] until the returned latch is counted down (at most 10 s). */
    fun holdAnswers(method: String, path: String): java.util.concurrent.CountDownLatch {
        val release = java.util.concurrent.CountDownLatch(1)
        val answer = server.handler(method, path)
        server.route(method, path, AppServer.Handler {
            release.await(10, java.util.concurrent.TimeUnit.SECONDS)
            answer.handle(it)
        })
        return release
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(NetConfig.BASE_URL_PROPERTY)
    }

    /** A member with a profile, logged in on this device. */
    fun loginAs(phone: String, nickName: String = "用户$phone"): Store.User {
        val user = store.register(phone)
        val profile = com.google.gson.JsonObject()
        profile.addProperty("nickName", nickName)
        profile.addProperty("gender", "1")
        profile.addProperty("areaName", "北京市")
        store.saveProfile(user, profile)
        MMKVUtil.setStr("AuthToken", "Bearer " + store.login(user))
        MMKVUtil.setStr("UserPhone", phone)
        MMKVUtil.setStr("UserCardId", user.cardId)
        MMKVUtil.setStr("UserMemberId", user.memberId)
        MMKVUtil.setStr("UserNickName", nickName)
        return user
    }

    fun <A : Activity> open(type: Class<A>, vararg extras: Pair<String, Any>): A {
        val intent = Intent(app, type)
        for ((key, value) in extras) {
            when (value) {
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
            }
        }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** The row at the position as the screen shows it, scrolled to as a user would. */
    fun screenRow(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        return list.findViewHolderForAdapterPosition(position)?.itemView
            ?: throw AssertionError("no row $position: ${list.adapter?.itemCount} items, ${list.childCount} rows shown")
    }

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (where answers are delivered) until the condition holds. */
    fun awaitMain(message: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(5)
        }
        assertTrue(message + " (last toast: " + lastToast() + ")", condition())
    }

    /** The text of the last toast ToastUtil showed (its own layout with tv_toast). */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.tv_toast)?.text?.toString()

    companion object {
        /** The user routes these screens go through (com.chenenyu.router.apt.UserRouteTable's keys). */
        val ROUTES = RouteTable { map ->
            for (name in listOf(
                "activity.LoginActivity", "activity.LoginNextActivity", "activity.OneLoginAuthActivity",
                "activity.BindPhoneActivity", "activity.BindPhoneNextActivity", "activity.CompleteInfoActivity",
                "activity.UserInfoActivity", "activity.SettingActivity", "activity.AccountSafeActivity",
                "activity.CancelAccountActivity", "activity.PrivacySettingActivity",
                "activity.WhoCanCommentActivity", "activity.NotifyRemindActivity", "activity.AboutActivity",
                "activity.FeedbackActivity", "activity.HelpFeedBackActivity", "activity.RealNameAuthActivity",
                "activity.RealNameAuthStep1Activity", "activity.RealNameAuthStep2Activity",
                "activity.RealNameAuthedActivity", "activity.BrowserWebActivity", "activity.ScanActivity",
                "activity.MyQrCodeActivity", "activity.AllComponentsActivity", "activity.UserNewIndexActivity",
                "activity.EditUserDataActivity", "activity.UpdateNickNameActivity", "activity.UpdateIntroActivity",
                "activity.UpdateBirthdayActivity", "activity.AreaSelectActivity", "activity.SelectCompanyActivity",
                "activity.SelectLabelActivity", "activity.AddServiceLabelActivity", "activity.IndustryPersonActivity",
                "activity.AddPosActivity", "activity.PersonResumeActivity", "activity.AddWorkResumeActivity",
                "activity.AddEduResumeActivity", "activity.EditSchoolActivity", "activity.SearchSchoolActivity",
                "activity.VoiceIntroActivity", "activity.RecentVisitorActivity", "activity.WhoGoodMeActivity",
                "activity.SetRemarkActivity", "activity.SelectFriendsActivity", "album.SelectPhotoAlbumActivity",
                "album.CreateAlbumActivity", "album.ManagerAlbumActivity", "album.ManagerChildAlbumActivity",
                "album.ChildAlbumActivity")) {
                try {
                    map["user/" + name.substringAfter('.')] = Class.forName("com.belvatia.user.$name")
                } catch (e: ClassNotFoundException) {
                    // a screen left out of the build has no route
                }
            }
        }
    }
}
