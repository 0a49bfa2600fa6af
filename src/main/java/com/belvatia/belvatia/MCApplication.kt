package com.belvatia.belvatia

import com.belvatia.im.IMConfigManager
import com.belvatia.module_base.BaseApplication
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.UMUtil
import android.widget.ProgressBar
import com.chenenyu.router.Router
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import com.chenenyu.router.template.RouteTable
import com.tencent.mmkv.MMKV
import com.belvatia.net.location.LocationManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 说明 ：应用入口
 * The SDKs that collect user data start in init(), only once the privacy protocol is agreed to:
 * here on later starts, or from SplashActivity right after the first agreement.
 */
class MCApplication : BaseApplication() {

    /** Route tables of the modules; a table not in this build is skipped. */
    private val routeTables = arrayOf(
        "com.chenenyu.router.apt.AppRouteTable",
        "com.chenenyu.router.apt.UserRouteTable",
        "com.chenenyu.router.apt.MsgRouteTable",
        "com.chenenyu.router.apt.FindRouteTable",
        "com.chenenyu.router.apt.ContactRouteTable",
        "com.chenenyu.router.apt.TuichatRouteTable"
    )

    override fun onCreate() {
        MMKV.initialize(this)
        for (table in routeTables) {
            try {
                Router.addRouteTable(Class.forName(table).newInstance() as RouteTable)
            } catch (e: ClassNotFoundException) {
                LogUtil.logD("route table no found: $table")
            }
        }
        super.onCreate()
        // The layouts hold no refresh header or footer, and a SmartRefreshLayout without a header never
        // refreshes (autoRefresh and a pull do nothing), without a footer it loads more only once: each
        // gets a spinner.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderWrapper(ProgressBar(context)) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> RefreshFooterWrapper(ProgressBar(context)) }
        if (MMKVUtil.getBol("isFirstAgreeProtocol")) {
            init()
        }
        EventBus.getDefault().register(this)
    }

    /**
     * "startLocation" (SplashActivity, once the start is through, before any screen that locates
     * exists): one location fix, which LocationManager keeps as curLocation and reports to the
     * server (ReportLocationUtil).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if ("startLocation" == event) {
            LocationManager(this).apply { setOnceLocation(true) }.startLocation(null)
        }
    }

    override fun onTerminate() {
        EventBus.getDefault().unregister(this)
        super.onTerminate()
    }

    fun init() {
        UMUtil.init(this)
        IMConfigManager.getInstance().init(this)
    }
}
