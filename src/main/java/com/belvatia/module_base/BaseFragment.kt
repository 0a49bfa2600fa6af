/*
 * Builds the fragment's view from the ViewBinding type given as the generic argument, which it
 * finds by reflection. onCreateView inflates that binding, calls onBindView and then initListener,
 * and returns the binding's root. A single loading HUD is shared by showLoading and hideLoading,
 * and two helpers open the report route and the login route.
 */
package com.belvatia.module_base

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.kaopiz.kprogresshud.KProgressHUD
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.RouterUtil
import java.lang.reflect.ParameterizedType
import xyz.doikki.videoplayer.player.VideoViewManager

abstract class BaseFragment<T: ViewBinding> :
    Fragment() {
    protected lateinit var dataBinding: T
    /** 加载框对象  */
    private var hud: KProgressHUD? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The concrete class must extend BaseFragment directly with a real type: class
        // HomeFragment : BaseFragment<FragmentHomeBinding>() yields FragmentHomeBinding. Otherwise
        // this cast throws before the try block is reached.
        val parameterizedType = this.javaClass.genericSuperclass as ParameterizedType
        val clazz = parameterizedType.actualTypeArguments[0] as Class<*>
        // 通过反射调用 ViewBinding 的 inflate 方法
        try {
            val method = clazz.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            // The generated inflate method is static, so the receiver is null. Passing false
            // leaves the root unattached, so the fragment machinery can attach it to the
            // container.
            dataBinding = method.invoke(null, inflater, container, false) as T
        } catch (e: Exception) {
            throw IllegalStateException("Cannot inflate view binding ${clazz.name}", e)
        }
        val rootView = dataBinding.root

        // dataBinding is set by this point, so subclasses can use it in onBindView and then in
        // initListener.
        onBindView(rootView, container, savedInstanceState)
        initListener()

        return rootView
    }

    abstract fun getLayout(): Int

    /**
     * 初始化界面
     */
    abstract fun onBindView(
        view: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )

    /**
     * 绑定监听
     */
    abstract fun initListener()

    /**
     * 状态栏字体颜色，当前为空实现
     */
    fun setStatusBarDarkFont(value: Boolean) {
    }

    fun getStatusBarHeight(): Int {
        return ImmersionBar.getStatusBarHeight(this)
    }

    fun showLoading() {
        // A visible HUD is dismissed before a new one replaces the field, so only the latest HUD
        // is kept.
        if (hud != null && hud!!.isShowing) {
            hud!!.dismiss()
        }
        hud = KProgressHUD.create(activity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setMaxProgress(100)
            .show()
    }

    fun hideLoading() {
        if (hud != null && hud!!.isShowing) {
            // The HUD is dismissed only while the host activity still has a window. The field
            // itself is not cleared.
            if (activity?.window != null) hud?.dismiss()
        }
    }

    protected open fun getVideoViewManager(): VideoViewManager? {
        return VideoViewManager.instance()
    }

    fun report(cardId: String) {
        // An empty id is ignored. Otherwise the id is passed to the report route under the key
        // reportCardId, with RouterUtil.REQ_CODE.
        if (TextUtils.isEmpty(cardId)) {
            return
        }
        val map: MutableMap<String, String?> = LinkedHashMap()
        map["reportCardId"] = cardId
        RouterUtil.go(requireActivity(), "find/ReportActivity", map, RouterUtil.REQ_CODE, null)
    }

    fun checkLogin(): Boolean {
        // Opens the login route and returns false when MMKVUtil reports no login; otherwise
        // returns true.
        if (!MMKVUtil.isLogin()) {
            RouterUtil.go(activity?.baseContext, "user/LoginActivity")
            return false
        }
        return true
    }
}
