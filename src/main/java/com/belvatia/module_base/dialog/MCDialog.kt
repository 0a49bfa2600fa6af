/*
 * Base dialog for the module. Every constructor removes the title bar, gives the window a
 * transparent background and resets window alpha to 1, so subclasses only need to inflate a layout
 * and choose a size. Each size helper clears the decor view's padding, then rewrites width and
 * height in the window attributes, converting dp to pixels with UIUtil.dp2px where a number is
 * given. requestWindowFeature only works before content is set, so subclasses size the window and
 * call setContentView after this constructor. The helpers can be called again later, and the last
 * call wins.
 */
package com.belvatia.module_base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Window
import android.view.WindowManager

import com.belvatia.module_base.R
import com.belvatia.module_base.utils.UIUtil

open class MCDialog: Dialog {
    /**
     * Assigned in every constructor, so it is set by the time a subclass constructor body runs.
     */
    protected lateinit var mContext: Context
    /**
     * The attributes captured at construction. The size helpers read window.attributes afresh
     * rather than this field.
     */
    var layoutParams: WindowManager.LayoutParams? = null

    constructor(context: Context, themeResId: Int): super(context, themeResId) {
        initView(context)
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?): super(context, cancelable, cancelListener) {
        initView(context)
    }

    constructor(context: Context): super(context) {
        initView(context)
    }

    private fun initView(context: Context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.drawable.transparent_bg)
        mContext = context
        val window: Window = window!!
        layoutParams = window.attributes
        layoutParams?.alpha = 1.0f
        window.attributes = layoutParams
    }

    /**
     * Applies the same window setup as initView; a null context throws at super(context!!).
     */
    constructor(context: Context?, alpha: Float, gravity: Int): super(context!!) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.drawable.transparent_bg)
        mContext = context!!
        val window: Window = window!!
        layoutParams = window.attributes
        layoutParams?.alpha = 1.0f
        window.attributes = layoutParams
    }

    fun skipTools() {
        getWindow()?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        ) // 显示窗口不显示状态栏
    }

    fun setFullScreen() {
        val window = getWindow()!!
        // Padding is cleared first so that the decor view's own padding does not shrink the sizes
        // set below.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.setAttributes(lp)
    }

    fun setFullScreenWidth() {
        val window = getWindow()!!
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setAttributes(lp)
    }

    fun setWidth(width:Int) {
        val window = getWindow()!!
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        // Width is taken in dp, while height always wraps the content, so a taller layout makes
        // the dialog grow vertically.
        lp.width = UIUtil.dp2px(context, width)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setAttributes(lp)
    }

    fun setHeight(height:Int) {
        val window = getWindow()!!
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = UIUtil.dp2px(context, height)
        window.setAttributes(lp)
    }

    fun setWH(width:Int, height: Int) {
        val window = getWindow()!!
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = UIUtil.dp2px(context, width)
        lp.height = UIUtil.dp2px(context, height)
        window.setAttributes(lp)
    }

    fun setFullScreenHeight() {
        val window = getWindow()!!
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.setAttributes(lp)
    }

    fun setOnWhole() {
        // Android accepts this window type only when the app holds the system alert window
        // permission.
        window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
    }
}
