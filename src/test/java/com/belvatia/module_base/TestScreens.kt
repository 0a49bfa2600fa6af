package com.belvatia.module_base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.belvatia.module_base.databinding.LayoutEmptyBinding
import com.belvatia.module_base.databinding.ToastBinding
import com.chenenyu.router.Router
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import com.chenenyu.router.template.RouteTable
import com.tencent.mmkv.MMKV

/** A screen of the app's kind for the tests: a BaseActivity over one of module_base's layouts. */
class SampleActivity : BaseActivity<ToastBinding>() {
    override fun getLayout(): Int = R.layout.toast

    override fun onBindView(savedInstanceState: Bundle?) {
    }
}

/** A plain target screen the routes of the tests lead to. */
class TargetActivity : Activity()

/** A BaseFragment of the app's kind. */
class SampleFragment : BaseFragment<LayoutEmptyBinding>() {
    override fun getLayout(): Int = R.layout.layout_empty

    override fun onBindView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }
}

object TestRoutes {
    /** Routes every path the tests use to TargetActivity. */
    fun register(vararg paths: String) {
        Router.addRouteTable(RouteTable { map -> paths.forEach { map[it] = TargetActivity::class.java } })
    }

    /** Stores what MMKVUtil.isLogin() reads as a login. */
    fun logIn() {
        val kv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
        kv.encode("AuthToken", "token")
        kv.encode("UserPhone", "13800000000")
        kv.encode("UserCardId", "card-1")
        kv.encode("isImLogin", true)
    }
}

/**
 * Opens SampleActivity pages and destroys them again after each test: the activity stack and
 * EventBus are process-wide, so a page left open would take part in the next test.
 */
object Screens {
    private val open = ArrayList<ActivityController<SampleActivity>>()

    fun open(): SampleActivity {
        val controller = Robolectric.buildActivity(SampleActivity::class.java).setup()
        open.add(controller)
        return controller.get()
    }

    /**
     * A fresh process has no pages: drops the ones earlier test classes of this JVM left open
     * (never destroyed, so still on the stack and on EventBus), which would answer for this test.
     */
    fun dropLeftovers() {
        val stack = ActivityStackManager.getInstance().activityStacks ?: return
        stack.toList().forEach {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(it)
            stack.remove(it)
        }
    }

    fun closeAll() {
        open.forEach { if (!it.get().isDestroyed) it.destroy() }
        open.clear()
    }
}
