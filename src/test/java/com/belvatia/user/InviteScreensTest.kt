package com.belvatia.user

import android.view.View
import android.widget.TextView
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.user.activity.InviteGiftActivity
import com.belvatia.user.activity.MyAllyActivity
import com.belvatia.user.activity.PartnerRIActivity
import com.belvatia.user.activity.RealNameAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The invitation screens: partner activation, the invite-gift page and the allies list. */
class InviteScreensTest : ScreenDriveTest() {

    private fun go(path: String) = RouterUtil.go(app, path, null, RouterUtil.REQ_CODE, null, true)

    @Test
    fun partnerActivationAsksForRealNameFirstAndLeadsToInviting() {
        loginAs("13900000081", "甲")
        go("user/PartnerRIActivity")
        val partner = openStarted<PartnerRIActivity>()

        // Without real-name authentication the activation asks for it first.
        partner.dataBinding.tvActivity.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("需进行实名认证后，才能激活", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        openStarted<RealNameAuthActivity>()

        // "Go and invite" opens the invite page: five empty places, nothing earned yet; sharing needs WeChat.
        partner.dataBinding.tvOptionGoInvite.performClick()
        val invite = openStarted<InviteGiftActivity>()
        assertEquals("已邀请0人，累计获得0元", invite.dataBinding.tvInviteRecordCount.text.toString())
        assertEquals(5, rows(invite.dataBinding.rvInviteUser))
        invite.dataBinding.btnInviteWx.performClick()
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
}
