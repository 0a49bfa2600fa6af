/*
 * Base for the app's screens that inflates the subclass's ViewBinding by reflection, registers the
 * screen with ActivityStackManager and EventBus, and supplies helpers for the loading spinner,
 * empty lists, the keyboard, refresh layouts and login checks. onCreate installs the splash screen
 * before super.onCreate, forces portrait, registers the screen, inflates the binding and only then
 * calls onBindView, so subclasses can use dataBinding there. onDestroy undoes the EventBus and
 * stack registration. String events posted to EventBus reach every live screen and drive logout
 * and navigation. Back presses first go to the large-image viewer, then may open the main page
 * when few screens are open.
 */
package com.belvatia.module_base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.getStatusBarHeight
import com.kaopiz.kprogresshud.KProgressHUD
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.SeeBigImgUtil
import com.belvatia.module_base.utils.ToastUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.socialize.UMShareAPI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videoplayer.player.VideoViewManager
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Holds the spinner currently on screen; showLoading replaces it and hideLoading dismisses it.
     */
    protected var hud: KProgressHUD? = null
    /**
     * Assigned in onCreate before onBindView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("dataBindingValue") lateinit var dataBinding: VB
        protected set
    fun getDataBinding(): VB = dataBinding
    /**
     * Stays 0 until the private setStatusBarDarkFont runs.
     */
    @get:JvmName("topStatusBarHeightValue") var topStatusBarHeight: Int = 0
    fun getTopStatusBarHeight(): Int = topStatusBarHeight
    protected lateinit var splashScreen: SplashScreen
    /**
     * 返回
     */
    open fun close(v: View) {
        onBackPressed()
    }

    abstract fun getLayout(): Int
    abstract fun onBindView(savedInstanceState: Bundle?)

    val statusBarHeight: Int
        /**
         * Asked of ImmersionBar on every read, not cached.
         */
        @JvmName("statusBarHeightValue") get() = ImmersionBar.getStatusBarHeight(this)
    fun getStatusBarHeight(): Int = statusBarHeight

    fun setStatusBarDarkFont(isFits: Boolean) {
    }

    private fun setStatusBarDarkFont() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.autoStatusBarDarkModeEnable(true, 0.2f)
        immersionBar.autoDarkModeEnable(true, 0.2f)
        immersionBar.statusBarDarkFont(true)

        topStatusBarHeight = getStatusBarHeight(this)
        immersionBar.reset()
        immersionBar.init()
    }

    /**
     * 空布局提示图
     */
    fun <T> setListEmpty(adapter: BaseQuickAdapter<T, BaseViewHolder>, resId: Int, tip: String) {
        // Inflated with no parent, so the root's layout params from the XML are not applied.
        val view = LayoutInflater.from(this)
            .inflate(com.belvatia.module_base.R.layout.layout_empty, null)

        view.findViewById<ImageView>(R.id.iv_empty).setImageResource(resId)
        view.findViewById<TextView>(R.id.tv_empty).text = tip
        // The adapter shows this view in place of items when its data list is empty.
        adapter.setEmptyView(view)
    }

    fun setLoadingState(state: SingleLiveEvent<Boolean>) {
        // Observed with this screen as lifecycle owner, so updates stop once it is destroyed.
        state.observe(this, Observer { isShow ->
            if (isShow) {
                LogUtil.logD("显示loading")
                showLoading()
            } else {
                LogUtil.logD("隐藏loading")
                hideLoading()
            }
        })
    }

    fun showLoading() {
        // Any spinner still showing is dismissed before a new one is created, so at most one stays
        // on screen.
        if (hud != null && hud!!.isShowing) {
            hud?.dismiss()
        }
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setMaxProgress(100).show()
    }

    fun showLoading(text: String) {
        if (hud != null && hud!!.isShowing) {
            hud?.dismiss()
        }
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setMaxProgress(100).setLabel(text).show()
    }

    fun hideLoading() {
        // Only dismisses while the window exists and the spinner is showing.
        if (hud != null && hud!!.isShowing && window != null) {
            hud?.dismiss()
        }
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: String) {
        // Unknown strings fall through and do nothing.
        when (event) {
            //退出当前视频播放
            "videoVideoRelease" -> exitVideoFullScreen()
            "LoginPage" -> {
                // Every registered screen receives this event, and each one that still sees a
                // login runs this block.
                if (MMKVUtil.isLogin()) {
                    ToastUtil.toast("登录过期,请重新登录！")
                    //清缓存，清activity
                    MMKVUtil.exitLogin(this)
                    // Finishes every tracked screen, this one included, without ending the
                    // process, then routes to the splash screen using this screen as context.
                    ActivityStackManager.instance.finishAllActivityNoExit()
                    RouterUtil.go(this, "app/SplashActivity")
                }
            }
            "MainPage" -> {
                //切换tab
                RouterUtil.go(this, "app/MainActivity")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash API needs installSplashScreen before super.onCreate.
        splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        ToastUtil.setContext(this)
        // Goes through the override below, so any exception from the platform is swallowed.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        ActivityStackManager.instance.addActivity(this)
        // EventBus requires at least one @Subscribe method on a registered object; onEvent gives
        // every subclass one.
        EventBus.getDefault().register(this)
        // Replaces all existing system UI flags with just the light status bar flag, which draws
        // dark status icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        val type = javaClass.genericSuperclass
        // The concrete screen must extend BaseActivity with its binding class given directly, as
        // in class X : BaseActivity<XBinding>(), which yields XBinding; otherwise this cast throws
        // outside the try.
        val entityClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        try {
            // Generated ViewBinding classes have a static inflate(LayoutInflater), so invoke takes
            // a null receiver. If lookup or invoke fails, the error is rethrown with its cause.
            val inflate = entityClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            //绑定View
            dataBinding = inflate.invoke(null, layoutInflater) as VB
            setContentView(dataBinding.root)
        } catch (e: Exception) {
            throw IllegalStateException("Cannot inflate view binding ${entityClass.name}", e)
        }
        // Runs after setContentView, so the views in dataBinding are attached.
        onBindView(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Removes this screen from the stack.
        ActivityStackManager.instance.finishActivity(this)
    }

    /**
     * Back监听
     */
    override fun onBackPressed() {
        // True means the large-image viewer took the press, so nothing else happens.
        if (SeeBigImgUtil.back()) {
            return
        }
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val mode = window.attributes.softInputMode
        // All three branches call startMainPage and then super.onBackPressed; they differ only in
        // whether the keyboard is hidden first, which needs a focused view and a soft input mode
        // other than hidden.
        if (mode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            //是否有焦点
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // Called before super, so the stack size still includes this screen.
                ActivityStackManager.instance.startMainPage(this)
                super.onBackPressed()
            } else {
                ActivityStackManager.instance.startMainPage(this)
                super.onBackPressed()
            }
        } else {
            ActivityStackManager.instance.startMainPage(this)
            super.onBackPressed()
        }
    }

    /**
     * 设置屏幕方向，忽略异常
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(requestedOrientation)
        } catch (e: Exception) {
        }
    }

    /**
     * Looked up once, on the first hideSoftInput call.
     */
    private val inputMethodManager by lazy {
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftInput(etView: View) {
        inputMethodManager.hideSoftInputFromWindow(
            etView.windowToken, 0
        )
    }

    /**
     * 分享控件
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the UMeng share SDK so its share callbacks run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 视频控件管理
     */
    protected open fun getVideoViewManager(): VideoViewManager? {
        // Open so a subclass can return its own manager.
        return VideoViewManager.instance()
    }

    /**
     * 退出当前视频播放
     */
    private fun exitVideoFullScreen() {
        // Leaving a non-portrait orientation switches to UNSPECIFIED rather than portrait, letting
        // the system choose.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        }
    }

    /**
     * 配置角标
     */
    fun setHWMSGBadge(redMsgCount: Int) {
        try {
            // Package and launch class are fixed, so the badge always targets the same app entry.
            val packagename = "com.belvatia.belvatia"
            val classname = "com.belvatia.belvatia.SplashActivity"
            val bundle = Bundle()
            bundle.putString("package", packagename)
            bundle.putString("class", classname)
            bundle.putInt("badgenumber", redMsgCount)
            // Any exception, such as when no provider serves this URI, is ignored and no badge is
            // set.
            contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge", null, bundle
            )
        } catch (e: Exception) {
        }
    }

    /**
     * 刷新框架关闭
     */
    fun finishRefreshLoadMore(refresh: SmartRefreshLayout) {
        // Both are ended so the spinner stops whichever action started it.
        refresh.finishRefresh()
        refresh.finishLoadMore()
    }

    //检查是否登录
    fun checkLogin(): Boolean {
        // Opens the login screen and returns false, so callers should stop their action.
        if (!MMKVUtil.isLogin()) {
            RouterUtil.go(this, "user/LoginActivity")
            return false
        } else
            return true
    }
}
