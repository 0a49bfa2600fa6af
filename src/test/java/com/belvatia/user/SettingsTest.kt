package com.belvatia.user

import com.belvatia.belvatia.tap
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.server.UserTables
import com.belvatia.user.activity.FeedbackActivity
import com.belvatia.user.activity.PrivacySettingActivity
import com.belvatia.user.activity.WhoCanCommentActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Settings kept on the server: privacy switches, who may comment, feedback. */
class SettingsTest : UserScreenTest() {

    @Test
    fun privacySwitchIsKeptOnTheServerAndOnTheDevice() {
        val user = loginAs("13800003333")
        val screen = open(PrivacySettingActivity::class.java)

        tap(screen.dataBinding.sAllowPhoneSearchMe)

        awaitMain("the switch is stored") { MMKVUtil.getStr("UserSet_IsSearch") == "1" }
        assertEquals("1", UserTables.of(store).config[user.memberId]!!.get("isSearch").asString)
    }

    @Test
    fun whoCanCommentChoiceIsSaved() {
        val user = loginAs("13800003334")
        val screen = open(WhoCanCommentActivity::class.java)
        // The third row, "仅好友"
        tap(screenRow(screen.dataBinding.rvData, 2))

        tap(screen.dataBinding.tbv.getRightTitleView())

        awaitMain("the screen closes after saving") { screen.isFinishing }
        assertEquals("2", UserTables.of(store).config[user.memberId]!!.get("commentStatus").asString)
    }

    @Test
    fun feedbackReachesTheServer() {
        loginAs("13800003335")
        val screen = open(FeedbackActivity::class.java)
        screen.dataBinding.etQuestionSuggest.setText("搜索页打不开")

        tap(screen.dataBinding.tvSubmit)

        awaitMain("the feedback is stored") { UserTables.of(store).feedback.isNotEmpty() }
        assertEquals("搜索页打不开", UserTables.of(store).feedback[0].get("content").asString)
    }
}
