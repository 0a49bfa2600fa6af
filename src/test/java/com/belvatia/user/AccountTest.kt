package com.belvatia.user

import com.belvatia.module_base.dialog.MCDialogSureCancel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.server.UserTables
import com.belvatia.user.activity.CancelAccountActivity
import com.belvatia.user.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Carrier one-tap login (an outside service, not here) and cancelling the account. */
class AccountTest : UserScreenTest() {

    @Test
    fun oneTapLoginIsUnavailableSoTheSmsLoginScreenStays() {
        val screen = open(LoginActivity::class.java)

        screen.dataBinding.tvOneLogin.performClick()
        idle()

        assertNull("no one-tap screen opens", nextStarted())
        assertFalse(screen.isFinishing)
    }

    }
