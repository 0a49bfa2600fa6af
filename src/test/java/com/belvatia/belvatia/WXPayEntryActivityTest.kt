/*
 * Calls WXPayEntryActivity's onResp with PayResp results and records the String events on the
 * default EventBus through the nested Events subscriber. A result of ERR_OK must post exactly
 * "wxPaySuc", while a user cancel must post nothing and show a toast. Both cases must close the
 * screen.
 */
package com.belvatia.belvatia

import com.belvatia.belvatia.wxapi.WXPayEntryActivity
import com.belvatia.module_base.utils.ToastUtil
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** WeChat Pay's callback screen: a paid result posts "wxPaySuc", a failed one a toast. */
@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {
    /**
     * Subscriber for String events only; posted keeps them in arrival order, so one test can
     * assert the exact list.
     */
    class Events {
        val posted = mutableListOf<String>()

        @Subscribe
        fun onEvent(event: String) {
            posted.add(event)
        }
    }

    private val events = Events()

    @Before
    fun setUp() {
        // ToastUtil is given the application context so the failure case can show its toast.
        ToastUtil.setContext(RuntimeEnvironment.getApplication())
        // Registered before each test and unregistered after it, so the default bus holds no
        // subscriber between tests.
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(events)
    }

    @Test
    fun paidResultPostsWxPaySucAndCloses() {
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
        activity.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        // Asserted right after onResp with no waiting; with the default posting mode, the event is
        // delivered during onResp on this thread.
        assertEquals(listOf("wxPaySuc"), events.posted)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedPaymentPostsNothing() {
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
        // A user cancel counts as a failed payment, so the toast and the absent event are expected
        // here.
        activity.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertTrue(events.posted.isEmpty())
        assertTrue(activity.isFinishing)
        assertTrue(ShadowToast.getLatestToast() != null)
    }
}
