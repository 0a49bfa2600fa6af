package com.belvatia.user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belvatia.belvatia.AppDriver
import com.belvatia.belvatia.tap
import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.vmodel.AccountViewModel
import com.belvatia.net.vmodel.BillViewModel
import com.belvatia.net.vmodel.MemberViewModel
import com.belvatia.server.WalletTestPayments
import com.belvatia.user.activity.BalanceWithActivity
import com.belvatia.user.activity.BillDetailActivity
import com.belvatia.user.activity.BindPayChannelActivity
import com.belvatia.user.activity.MCoinRechargeActivity
import com.belvatia.user.activity.MemberCenterActivity
import com.belvatia.user.activity.MemberRiActivity
import com.belvatia.user.activity.MyBalanceActivity
import com.belvatia.user.activity.MyBillActivity
import com.belvatia.user.activity.RealNameAuthActivity
import com.belvatia.user.activity.WalletActivity
import com.belvatia.user.activity.WithToActivity
import com.belvatia.user.model.VipRiModel
import com.google.gson.JsonObject
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * VIP, M-coins, wallet and bills through their screens. Payments go through the pay stand-ins,
 * which answer unpaid, and the server stand-in, where only a test can confirm a payment.
 */
class WalletScreensTest : ScreenDriveTest() {
    /**
     * Screens that may have registered on EventBus; leaveEventBus unregisters each of them after
     * the test.
     */
    private val opened = mutableListOf<Activity>()

    /** Goes to the route as the app does (RouterUtil) and opens the screen it started. */
    private inline fun <reified A : Activity> route(path: String, vararg params: Pair<String, Any>): A {
        // The params go in as a map, and openStarted then builds the activity the route started,
        // which is kept in opened for leaveEventBus.
        RouterUtil.go(app, path, mapOf(*params), RouterUtil.REQ_CODE, null, true)
        return openStarted<A>().also { opened.add(it) }
    }

    @After
    fun leaveEventBus() {
        // The screens stay registered after the test; "wxPaySuc" posted later must not reach them.
        for (screen in opened) {
            // Only screens that are still registered are unregistered; the others in opened are
            // passed by.
            if (EventBus.getDefault().isRegistered(screen)) EventBus.getDefault().unregister(screen)
        }
    }

    /**
     * Moves the main looper's clock forward by millis, running whatever was posted with a delay up
     * to then.
     */
    private fun passTime(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The pay popup the screen made last. */
    private fun payPop(screen: Activity): PayPop =
        screen.javaClass.getDeclaredField("payPop").apply { isAccessible = true }.get(screen) as PayPop

    /** Picks the channel (0 WeChat, 1 Alipay) in the shown pay popup and taps "pay now". */
    private fun pay(channel: Int): View {
        // latestPopupWindow is the popup the app showed last, so pay must follow right after the
        // screen opened its pay popup.
        val pop = shadowOf(app).latestPopupWindow.contentView
        tapRow(pop, pop.findViewById(R.id.rv_pay_style), channel)
        tap(pop.findViewById<View>(R.id.tv_now_pay))
        return pop
    }

    /** What WXPayEntryActivity posts when WeChat answers that the order was paid. */
    private fun weChatSaysPaid(screen: Activity) {
        // payPop is a private field read by reflection. Its wxPayOrderId becomes non-empty once a
        // WeChat order exists, and only then is the success event posted, as WeChat's answer would
        // follow the request.
        awaitMain("WeChat was asked to pay") { payPop(screen).wxPayOrderId.isNotEmpty() }
        EventBus.getDefault().post("wxPaySuc")
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun vipFromTheMemberCenterStaysUnpaidUntilTheServerHasThePayment() {
        loginAs("13900000071", "甲")
        val wallet = route<WalletActivity>("user/WalletActivity")
        tap(wallet.dataBinding.tvOpenVip)
        val center = openStarted<MemberCenterActivity>().also { opened.add(it) }
        val plans = center.dataBinding.rvVipVipSetMeal
        // The plans and the member info come in two answers; the price label reads both.
        awaitMain("the plans are on sale to a non-member") {
            rows(plans) == 4 && center.dataBinding.flOpenVip.visibility == View.VISIBLE &&
                center.dataBinding.tvUnOpenVipTip.text.toString() == "你还未开通会员"
        }
        // Row 1 is the 3-month plan at ¥78, as both the button label here and the popup's content
        // value below show.
        tapRow(center.window.decorView, plans, 1)
        assertEquals("立即开通 ¥78", center.dataBinding.tvNowOpenVip.text.toString())

        tap(center.dataBinding.tvNowOpenVip)
        // WeChat, row 0, is chosen in the popup the tap opened.
        val pop = pay(0)
        assertEquals("3个月", text(pop, R.id.tv_vip_content_value))
        weChatSaysPaid(center)
        // The server holds no payment for the order: the screen refuses it, no VIP is granted.
        awaitMain("the payment check refuses") { lastToast() == "会员支付失败" }
        // The member level is read on the server through the view model, not from the screen.
        assertFalse(MemberViewModel().getMemberLevelInfo().await().data!!.isVip)

        // Once the provider has confirmed the payment (a test alone can), the same answer is accepted.
        WalletTestPayments.confirmPayment(store, payPop(center).wxPayOrderId)
        // The same event again; this time the screen's check finds the confirmed payment.
        EventBus.getDefault().post("wxPaySuc")
        awaitMain("the payment is accepted") { lastToast() == "会员支付成功" }
        // A granted VIP shows here as a non-empty validity time.
        assertTrue(MemberViewModel().getMemberLevelInfo().await().data!!.validityTime.isNotEmpty())
    }

    @Test
    fun mCoinRechargeIsNotPaidByAlipayNorByAnUnconfirmedWeChatAnswer() {
        loginAs("13900000072", "甲")
        val wallet = route<WalletActivity>("user/WalletActivity")
        // A new member's M-coin balance reads 0.00 before any recharge.
        awaitMain("the wallet shows the coins") { wallet.dataBinding.tvMCurrencyBalance.text.toString() == "0.00" }
        tap(wallet.dataBinding.clMAccount)
        val recharge = openStarted<MCoinRechargeActivity>().also { opened.add(it) }
        val packs = recharge.dataBinding.rvMCoin
        awaitMain("the packs are on sale") { rows(packs) == 3 }
        // Row 1 is the pack that costs ¥30.00 and gives 300 M-coins, as the button and the popup
        // show.
        tapRow(recharge.window.decorView, packs, 1)
        assertEquals("立即充值 ¥30.00", recharge.dataBinding.tvNowRecharge.text.toString())

        tap(recharge.dataBinding.tvNowRecharge)
        val pop = pay(1)
        assertEquals("充值", text(pop, R.id.tv_vip_content))
        assertEquals("300M币", text(pop, R.id.tv_vip_content_value))
        awaitMain("Alipay answers unpaid") { lastToast() == "支付失败,请稍后重试！" }

        // The same popup is still the latest, and WeChat is now chosen in it, which makes a WeChat
        // order.
        pay(0)
        weChatSaysPaid(recharge)
        // The server holds no payment for the order: the screen refuses it, no coins are granted.
        awaitMain("the payment check refuses") { lastToast() == "支付失败" }
        // Time passes so that any delayed update of the coin label has run before it is read as
        // still 0.00.
        passTime(600)
        assertEquals("0.00", recharge.dataBinding.tvMCoin.text.toString())
        // single fails unless exactly one account has type "7", and that account's balance must
        // still be 0.00 on the server.
        assertEquals("0.00", AccountViewModel().getAllAccountInfo().await().data.single { it.type == "7" }.balance)

        WalletTestPayments.confirmPayment(store, payPop(recharge).wxPayOrderId)
        EventBus.getDefault().post("wxPaySuc")
        // Once the order is confirmed, the pack's 300 coins show as 300.00.
        awaitMain("the coins are shown") { recharge.dataBinding.tvMCoin.text.toString() == "300.00" }
    }

    @Test
    fun tappedRightOpensTheRightsDialogOnItsPage() {
        loginAs("13900000073", "甲")
        val center = route<MemberCenterActivity>("user/MemberCenterActivity")
        // Row 3 is the fourth right; the dialog must open its banner on item 3, whose text names
        // 权益四.
        tapRow(center.window.decorView, center.dataBinding.rvVipRi, 3)
        val dialog = ShadowDialog.getLatestDialog() as VipRIDialog
        // Lets the banner's posted work run before its current item is read.
        passTime(200)
        assertEquals(3, dialog.findViewById<BannerViewPager<VipRiModel>>(R.id.banner).currentItem)
        // The dialog's views are laid out before their visible text is gathered.
        layOut(dialog.window!!.decorView)
        assertTrue(AppDriver.visibleText(dialog.window!!.decorView).contains("权益四：动态置顶"))
        tap(dialog.findViewById<View>(R.id.tv_know))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun rightsPageOpensOnThePassedRightAndSwitches() {
        // clickPos 2 opens the page on the right titled 查看不限制. Tapping row 4 switches the page to
        // 人脉共享, whose detail holds two child views.
        val rights = route<MemberRiActivity>("user/MemberRiActivity", "clickPos" to 2)
        assertEquals("查看不限制", rights.dataBinding.tvRiTitle.text.toString())
        tapRow(rights.window.decorView, rights.dataBinding.rvVipRi, 4)
        assertEquals("人脉共享", rights.dataBinding.tvRiTitle.text.toString())
        assertEquals(2, rights.dataBinding.llRiDetail.childCount)
    }

    /** A real-name authenticated member with an income of `amount` on the balance. */
    private fun memberWithBalance(phone: String, amount: String) = loginAs(phone, "甲").also {
        // The authentication flag lets withdrawals go ahead, and credit puts the amount on the
        // balance as 推广收益 income.
        store.saveProfile(it, JsonObject().apply { addProperty("isAuthentication", "1") })
        WalletTestPayments.credit(store, it.memberId, amount, "推广收益")
    }

    /**
     * single fails unless exactly one account has type "1"; that account's balance on the server
     * is returned.
     */
    private fun balanceOnServer() = AccountViewModel().getAllAccountInfo().await().data.single { it.type == "1" }.balance

    /** Fills the withdraw form, taps withdraw and confirms in the popup. */
    private fun withdraw(form: BalanceWithActivity, amount: String) {
        // Waits for the Alipay account the form loads by itself; the name and the amount are typed
        // only after that.
        awaitMain("the Alipay account is filled in") { form.dataBinding.etWithAlipayAccount.text.isNotEmpty() }
        form.dataBinding.etAlipayName.setText("张三")
        form.dataBinding.etWithMoney.setText(amount)
        tap(form.dataBinding.tvWith)
        // Withdraw opens a confirm popup, and tv_now_with in the latest popup sends the request.
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_now_with))
    }

    @Test
    fun balanceIsWithdrawnToAlipayFromTheWalletAndTheBillShowsIt() {
        memberWithBalance("13900000074", "120.50")
        val wallet = route<WalletActivity>("user/WalletActivity")
        awaitMain("the wallet shows the balance") { wallet.dataBinding.tvMyBalance.text.toString() == "120.50" }
        tap(wallet.dataBinding.tvBalanceWith)
        val balance = openStarted<MyBalanceActivity>()
        assertEquals("120.50", balance.dataBinding.tvMyBalance.text.toString())
        tap(balance.dataBinding.tvWith)
        val form = openStarted<BalanceWithActivity>()
        assertEquals("¥ 120.50", form.dataBinding.tvMyWalletBalance.text.toString())

        // From 120.50, 100 is withdrawn: a fee of 0.10 leaves 99.90 arriving, and 20.50 stays on
        // the server.
        withdraw(form, "100")
        awaitMain("the withdrawal is sent") { form.isFinishing }
        // Sending closes both the form and the balance screen, and then the bill detail opens.
        assertTrue(balance.isFinishing)
        val bill = openStarted<BillDetailActivity>()
        awaitMain("the bill shows the withdrawal") { bill.dataBinding.tvWithMoney.text.toString() == "-100.00" }
        assertEquals("提现至支付宝钱包", bill.dataBinding.tvWithChannel.text.toString())
        assertEquals("¥ 0.10", bill.dataBinding.tvBillServiceMoney.text.toString()) // 0.1%, at least 0.1
        // A withdrawal's detail shows no arrived amount; the screen's own call reads it.
        assertEquals("99.90", BillViewModel().getBillDetailData(bill.billId).await().data!!.data!!.totalArrival)
        assertEquals("20.50", balanceOnServer())
    }

    @Test
    fun emptyPromotionIncomeCannotBeTransferredOut() {
        // Though the member holds a balance of 10, the page opened from clBrandP lists nothing and
        // keeps 转出 disabled.
        memberWithBalance("13900000078", "10")
        tap(route<WalletActivity>("user/WalletActivity").dataBinding.clBrandP)
        val income = openStarted<MyBalanceActivity>()
        assertEquals("品牌推广积分明细", income.dataBinding.tbv.title)
        assertEquals("转出", income.dataBinding.tvWith.text.toString())
        assertFalse(income.dataBinding.tvWith.isEnabled)
        assertEquals(View.VISIBLE, income.dataBinding.clEmpty.visibility)
    }

    @Test
    fun billsOfTheMonthAreListedWithTheirSumsAndOpenOnTheirDetail() {
        val me = memberWithBalance("13900000075", "80")
        // The 80 credited and the 30 withdrawn to WeChat make the two bills and the month's sums
        // of 80.00 in and 30.00 out.
        AccountViewModel().withMoney("张三", "30", "WeChat", me.phone).await()
        // 50.00 is passed as the balance left: 80 − 30.
        val balance = route<MyBalanceActivity>("user/MyBalanceActivity", "balance" to "50.00")
        // The toolbar's right title opens the bill list.
        tap(balance.dataBinding.tbv.rightTitleView)
        val bills = openStarted<MyBillActivity>()
        awaitMain("both bills are listed") { rows(bills.dataBinding.rvBill) == 2 }
        // The sums come in their own answer.
        awaitMain("the month's sums are shown") { bills.dataBinding.tvBillIn.text.isNotEmpty() }
        assertEquals("收入：80.00", bills.dataBinding.tvBillIn.text.toString())
        assertEquals("支出：30.00", bills.dataBinding.tvBillOut.text.toString())

        tapRow(bills.window.decorView, bills.dataBinding.rvBill, 0) // newest first: the withdrawal
        val detail = openStarted<BillDetailActivity>()
        awaitMain("the detail shows the withdrawal") { detail.dataBinding.tvWithMoney.text.toString() == "-30.00" }
        assertEquals("提现至微信钱包", detail.dataBinding.tvWithChannel.text.toString())
    }

    @Test
    fun channelPageLeadsThroughBindingToAWithdrawalThatTheBalanceLimits() {
        memberWithBalance("13900000076", "50")
        val channels = route<WithToActivity>("user/WithToActivity", "balance" to "50.00")
        // The bind page opens first, and its button leads on to the withdrawal form.
        tapRow(channels.window.decorView, channels.dataBinding.rvWithChannel, 1) // Alipay, not bound yet
        val bind = openStarted<BindPayChannelActivity>()
        assertEquals("绑定支付宝", bind.dataBinding.tbv.title)
        tap(bind.dataBinding.tvNowBind)
        val form = openStarted<BalanceWithActivity>()

        // 60 against a balance of 50 is refused with 余额不足 and the form stays open; 50 then goes
        // through and leaves 0.00.
        withdraw(form, "60")
        awaitMain("more than the balance is refused") { lastToast() == "余额不足" }
        assertFalse(form.isFinishing)
        withdraw(form, "50")
        awaitMain("the withdrawal is sent") { form.isFinishing }
        assertEquals("0.00", balanceOnServer())
    }

    @Test
    fun withdrawalNeedsRealNameAndStaysWithinTheSingleLimits() {
        val me = loginAs("13900000077", "甲")
        // This member is not authenticated yet, so a withdrawal brings up a prompt whose confirm
        // starts RealNameAuthActivity.
        val form = route<BalanceWithActivity>("user/BalanceWithActivity", "balance" to "3000.00")
        awaitMain("the security state is loaded") { form.dataBinding.etWithAlipayAccount.text.isNotEmpty() }
        form.dataBinding.etWithMoney.setText("10")
        tap(form.dataBinding.tvWith)
        val prompt = ShadowDialog.getLatestDialog() as MCDialogSureCancel
        tap(prompt.sureView)
        openStarted<RealNameAuthActivity>()

        store.saveProfile(me, JsonObject().apply { addProperty("isAuthentication", "1") })
        // Once authenticated, a new form is opened, and its checks come in this order: a missing
        // Alipay name, then an amount under 1, then an amount over 2000.
        val verified = route<BalanceWithActivity>("user/BalanceWithActivity", "balance" to "3000.00")
        awaitMain("the security state is loaded") { verified.dataBinding.etWithAlipayAccount.text.isNotEmpty() }
        verified.dataBinding.etWithMoney.setText("10")
        tap(verified.dataBinding.tvWith)
        assertEquals("请输入支付宝实名姓名", lastToast())
        verified.dataBinding.etAlipayName.setText("张三")
        // 0.5 is under the single minimum of 1 yuan, and 2000.01 below is just over the single
        // maximum of 2000.
        verified.dataBinding.etWithMoney.setText("0.5")
        tap(verified.dataBinding.tvWith)
        assertEquals("单笔最低提现1元", lastToast())
        verified.dataBinding.etWithMoney.setText("2000.01")
        tap(verified.dataBinding.tvWith)
        assertEquals("单笔最高提现2000元", lastToast())
    }
}
