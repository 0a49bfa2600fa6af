package com.belvatia.user

import android.view.View
import android.widget.TextView
import com.belvatia.belvatia.tap
import com.belvatia.module_base.config.MExternalUrlConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.vmodel.InviteViewModel
import com.belvatia.server.MemberInviteApi
import com.belvatia.server.Store
import com.belvatia.user.activity.InviteGiftActivity
import com.belvatia.user.activity.MyAllyActivity
import com.belvatia.user.activity.PartnerRIActivity
import com.belvatia.user.activity.RealNameAuthActivity
import com.belvatia.user.adapter.InviteListAdapter
import com.belvatia.user.adapter.InviteRecordListAdapter
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The invitation screens: partner activation, the invite-gift page and the allies list. */
class InviteScreensTest : ScreenDriveTest() {

    private fun go(path: String) = RouterUtil.go(app, path, null, RouterUtil.REQ_CODE, null, true)

    /** Registers the phone through the invite page with the inviter's code (or member id). */
    private fun invite(phone: String, code: String, nickName: String = "用户$phone"): Store.User =
        MemberInviteApi.invite(store, phone, code).also { set(it, "nickName" to nickName) }

    private fun set(user: Store.User, vararg fields: Pair<String, String>) =
        store.saveProfile(user, JsonObject().apply { for ((k, v) in fields) addProperty(k, v) })

    @Test
    fun partnerActivationWaitsForFiveInvitesAndLeadsToInviting() {
        loginAs("13900000081", "甲")
        go("user/PartnerRIActivity")
        val partner = openStarted<PartnerRIActivity>()
        awaitMain("no invites keep activation off") { !partner.dataBinding.tvActivity.isEnabled }

        // "Go and invite" opens the invite page: five empty places, nothing earned yet; sharing needs WeChat.
        tap(partner.dataBinding.tvOptionGoInvite)
        val invite = openStarted<InviteGiftActivity>()
        assertEquals("已邀请0人，累计获得0会员", invite.dataBinding.tvInviteRecordCount.text.toString())
        assertEquals(5, rows(invite.dataBinding.rvInviteUser))
        tap(invite.dataBinding.btnInviteWx)
        assertEquals("您还没有安装微信，请先安装微信", lastToast())
    }

    @Test
    fun allyListShowsItsRows() {
        loginAs("13900000082", "甲")
        go("user/MyAllyActivity")
        val allies = openStarted<MyAllyActivity>()
        assertEquals("我的盟友", allies.dataBinding.tbv.title)
        assertEquals(4, rows(allies.dataBinding.rvAlly))
    }

    @Test
    fun invitedMembersFillTheSlotsAndEarnTheTiersNewestHighest() {
        val me = loginAs("13900000083", "甲")
        val other = store.register("13900000084")
        // 乙 comes through 甲's shared link (member id), 丙 and 丁 with 甲's invite code; 戊 is another's.
        val mine = listOf(invite("13900000090", me.memberId, "乙"), invite("13900000091", me.inviteCode, "丙"),
            invite("13900000092", me.inviteCode, "丁"))
        invite("13900000093", other.inviteCode, "戊")

        go("user/InviteGiftActivity")
        val screen = openStarted<InviteGiftActivity>()
        awaitMain("three invited") { screen.dataBinding.tvInviteRecordCount.text.toString() == "已邀请3人，累计获得180天会员" }
        // The slots: the invited in the order they came, then two empty ones; the WeChat invite stays.
        val slots = (screen.dataBinding.rvInviteUser.adapter as InviteListAdapter).data
        assertEquals(mine.map { it.cardId } + listOf("", ""), slots.map { it.cardId })
        assertEquals(View.VISIBLE, screen.dataBinding.btnInviteWx.visibility)
        // The records: the latest invited earned the highest tier.
        val records = (screen.dataBinding.rvInviteList.adapter as InviteRecordListAdapter).data
        assertEquals(listOf("丁 +90天VIP", "丙 +60天VIP", "乙 +30天VIP"), records.map { it.nickName + " " + it.stateText })
    }

    @Test
    fun partnerActivationIsRefusedBelowFiveInvitesAndAcceptedAtFiveAfterRealName() {
        val me = loginAs("13900000085", "甲")
        set(me, "isAuthentication" to "1") // real-name authenticated on the server; the device learns it later
        for (i in 0 until 4) invite("1390000010$i", me.inviteCode)

        go("user/PartnerRIActivity")
        val partner = openStarted<PartnerRIActivity>()
        awaitMain("four invites keep activation off") {
            !partner.dataBinding.tvActivity.isEnabled && partner.dataBinding.tvOptionGoInvite.visibility == View.VISIBLE
        }
        // The server holds the same rule.
        assertEquals("邀请满5位好友后，才能激活", InviteViewModel().joinPartner().await().msg)
        assertFalse(store.info(me).has("partnerStatus"))

        invite("13900000104", me.memberId)
        go("user/PartnerRIActivity")
        val again = openStarted<PartnerRIActivity>()
        awaitMain("five invites allow activation") { again.dataBinding.tvOptionGoInvite.visibility == View.GONE }

        // Without real-name authentication the activation asks for it first.
        tap(again.dataBinding.tvActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("需进行实名认证后，才能激活", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        tap(dialog.findViewById(R.id.tv_confirm))
        openStarted<RealNameAuthActivity>()
        dialog.dismiss()

        // Real-name authenticated, as the member info leaves it on the device.
        MMKVUtil.setStr("isAuth", "1")
        tap(again.dataBinding.tvActivity)
        awaitMain("activated, the screen closes") { again.isFinishing }
        assertEquals("1", store.info(me).get("partnerStatus").asString)
        assertEquals(MExternalUrlConfig.getNewPartnerUrl(), nextStarted()!!.getStringExtra("url"))
    }
}
