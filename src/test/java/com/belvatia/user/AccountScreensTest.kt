/*
 * Drives the account screens through ScreenDriveTest: each test logs in a fresh member on the test
 * server, opens a screen, acts on its views or on the web page's native bridge, and then checks
 * the server store, the MMKV keys or the screen that opens next. Server answers reach the screens
 * asynchronously, so every check on them goes through awaitMain with a message naming what is
 * awaited. The bridge tests take BrowserWebActivity.H5ToNativeInterface from Robolectric's shadow
 * WebView and call h5ToNative with JSON whose "type" selects the action.
 */
package com.belvatia.user

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.belvatia.belvatia.tap
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.server.UserTables
import com.belvatia.server.WalletTestPayments
import com.belvatia.belvatia.wxapi.WXEntryActivity
import com.belvatia.user.activity.AccountSafeActivity
import com.belvatia.user.activity.BindPhoneActivity
import com.belvatia.user.activity.BindPhoneNextActivity
import com.belvatia.user.activity.BrowserWebActivity
import com.belvatia.user.activity.MyQrCodeActivity
import com.belvatia.user.activity.RealNameAuthActivity
import com.belvatia.user.activity.RealNameAuthStep1Activity
import com.belvatia.user.activity.RealNameAuthStep2Activity
import com.belvatia.user.activity.RealNameAuthedActivity
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Account screens: the web page and its bridge, changing the phone number, real-name steps, my QR code. */
class AccountScreensTest : ScreenDriveTest() {

    @Test
    fun webPageBridgeReachesTheApp() {
        val me = loginAs("13900000061")
        // A page served by the test server, so the bridge answers it; the next test loads a page
        // from another host and gets no answer.
        val page = server.baseUrl() + "h5/member"
        val screen = open(BrowserWebActivity::class.java, "url" to page)
        val web = screen.findViewById<WebView>(R.id.bv)
        assertEquals(page, shadowOf(web).lastLoadedUrl)

        // What the page's script calls on window.native.
        val bridge = shadowOf(web).getJavascriptInterface("native") as BrowserWebActivity.H5ToNativeInterface
        // Type 1 opens the real-name screen.
        bridge.h5ToNative("""{"type":"1"}""")
        openStarted<RealNameAuthActivity>()
        // Type 11 orders VIP card 4 and hands it to Alipay, which answers unpaid.
        bridge.h5ToNative("""{"type":"11","payType":"Alipay"}""")
        awaitMain("the payment's answer") { lastToast() == "支付失败,请稍后重试！" }
        // Type 16 orders a VIP card and pays it from the account: paid once the provider confirms
        // the order, which it does here (test-side) as soon as the order is made.
        val openVip = server.handler("POST", "shop/api/order/openVip")
        // Wraps the server's own openVip handler: the order is made as usual, then confirmed at
        // once by the id in its answer's data, so the account payment finds it paid.
        server.route("POST", "shop/api/order/openVip") { request ->
            (openVip.handle(request) as JsonObject).also { WalletTestPayments.confirmPayment(store, it["data"].asJsonObject["id"].asString) }
        }
        bridge.h5ToNative("""{"type":"16","status":"0","moduleId":"1","memberId":"${me.memberId}"}""")
        awaitMain("the account payment's answer") { lastToast() == "充值成功！" }
        // Type 0 closes the web screen.
        bridge.h5ToNative("""{"type":"0"}""")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun pageFromAnotherHostGetsNoAnswerFromTheBridge() {
        val me = loginAs("13900000069")
        // A page from a host other than the test server.
        val screen = open(BrowserWebActivity::class.java, "url" to "http://pages.example.com/h5/member")
        val bridge = shadowOf(screen.findViewById<WebView>(R.id.bv)).getJavascriptInterface("native")
            as BrowserWebActivity.H5ToNativeInterface

        // Type 13 is sent; after idling, the member id kept on the device and the open screen are
        // unchanged, which shows the bridge ignored it.
        bridge.h5ToNative("""{"type":"13"}""")
        idle()

        assertEquals(me.memberId, MMKVUtil.getMemberId())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun weChatBoundHereIsTheOneWeChatLoginFinds() {
        val me = loginAs("13900000066")
        val screen = open(AccountSafeActivity::class.java)
        // The tap starts WeChat authorization; WXEntryActivity then receives the successful answer
        // with a code, as WeChat would deliver it.
        tap(screen.dataBinding.clWxBind)
        // WeChat answers the authorization on the app's callback screen.
        Robolectric.buildActivity(WXEntryActivity::class.java).create().get().onResp(SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            code = "wx-code-66"
        })

        // The bind label's tag turns "1" once the server has bound the open id.
        awaitMain("the bind is shown") { screen.dataBinding.tvWxBind.tag == "1" }
        // The open id the store issued for this code is the one now stored on the member, so a
        // later WeChat login with it finds this member.
        assertEquals(store.wxOpenIdIssued("wx-code-66"), me.wxOpenId)
    }

    @Test
    fun accountCancelNoticeIsAPage() {
        loginAs("13900000067")
        tap(open(AccountSafeActivity::class.java).dataBinding.tvAccountCancel)
        // The notice opens in BrowserWebActivity; its url is then fetched directly to check the
        // page's title.
        val page = openStarted<BrowserWebActivity>().url

        assertTrue(URL(page).readText().contains("<title>账号注销须知</title>"))
    }

    @Test
    fun newPhoneNumberIsBoundWithTheCodeTheServerSent() {
        val me = loginAs("13900000062")
        val first = open(BindPhoneActivity::class.java, "tag" to "update_phone")
        first.dataBinding.etPhone.setText("13900000063")
        tap(first.dataBinding.tvConfirmBind)
        val next = openStarted<BindPhoneNextActivity>()
        // The code is read from the store once the server has made it, as a user would read the
        // SMS.
        awaitMain("the server sent a code") { store.smsCode("13900000063") != null }

        // Entering the code is enough: no confirm tap follows, and the screen finishes by itself
        // once the number is changed.
        next.dataBinding.etSmsCode.setText(store.smsCode("13900000063"))

        awaitMain("the number is changed") { next.isFinishing }
        // The new number belongs to the same card, and the device keeps it as UserPhone.
        assertEquals(me.cardId, store.userByPhone("13900000063")!!.cardId)
        assertEquals("13900000063", MMKVUtil.getStr("UserPhone"))
    }

    @Test
    fun realNameGoesThroughItsStepsAndIsShownAfterwards() {
        val me = loginAs("13900000064")
        tap(open(RealNameAuthStep1Activity::class.java).dataBinding.tvAgree)
        tap(openStarted<RealNameAuthStep2Activity>().dataBinding.tvNowAuth)
        val form = openStarted<RealNameAuthActivity>()

        // The drawable from before the pick is kept so the wait can compare by identity and notice
        // the uploaded picture.
        val frontBefore = form.dataBinding.ivCardFront.drawable
        tap(form.dataBinding.flFront)
        // answer hands the picked photo back to the form as the picker's result.
        answer(form, Intent().setData(Uri.fromFile(photo())))
        // The answer shows the front's picture (the info block may show before any answer).
        awaitMain("the front is uploaded") { form.dataBinding.ivCardFront.drawable !== frontBefore }
        tap(form.dataBinding.flBack)
        answer(form, Intent().setData(Uri.fromFile(photo())))
        // The server reads the back and returns 2040.01.01 as the end date shown on the form.
        awaitMain("the back is read") { form.dataBinding.tvEndDate.text.toString() == "2040.01.01" }
        form.dataBinding.etCardNameContent.setText("张三")
        form.dataBinding.etCardNumContent.setText("11010519491231002X")
        tap(form.dataBinding.tvSubmitAuth)

        awaitMain("the server holds the real name") { UserTables.of(store).realAuth.containsKey(me.memberId) }
        // The server's answer reaches the screen after the server has stored it.
        awaitMain("the device keeps it") { MMKVUtil.getStr("isAuth") == "1" }
        // Three seconds of clock let the success dialog's delay pass so the form finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue("the form closes with its success dialog", form.isFinishing)
        // A new RealNameAuthedActivity loads the verified name from the server.
        val authed = open(RealNameAuthedActivity::class.java)
        awaitMain("the verified name") { authed.dataBinding.tvCardNameContent.text.toString() == "张三" }
    }

    @Test
    fun myQrCodeIsDrawnForMyCard() {
        // The second argument is the nickname, which the QR code screen shows beside the code.
        loginAs("13900000065", "二维码")
        val screen = open(MyQrCodeActivity::class.java)
        awaitMain("the code is drawn") { screen.dataBinding.ivQrCode.drawable != null }
        assertEquals("二维码", screen.dataBinding.tvNickName.text.toString())
    }
}
