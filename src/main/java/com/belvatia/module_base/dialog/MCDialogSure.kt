/*
 * Reusable confirm dialog in a 290 dp window, with an optional title, either one main message or
 * two extra lines, and one acknowledgement button. initView builds every view in the constructor,
 * so each lateinit field is set before any setter runs. The button has no listener until
 * setKnowListener is called. The getters give callers direct access to each TextView for styling
 * or behaviour.
 */
package com.belvatia.module_base.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.belvatia.module_base.R

open class MCDialogSure: MCDialog {
    private lateinit var tvKnow: TextView
    /**
     * The JvmName renames the generated getter, so it does not clash with the explicit
     * getContentView() below.
     */
    @get:JvmName("contentViewValue") lateinit var contentView: TextView
        private set
    private lateinit var tvContent1: TextView
    private lateinit var tvContent2: TextView
    private lateinit var titleView: TextView
    private var title = ""

    fun getTvContent1(): TextView {
        return tvContent1
    }

    fun getTvContent2(): TextView {
        return tvContent2
    }

    fun getContentView(): TextView {
        return contentView
    }

    fun getTitleView(): TextView {
        return titleView
    }

    fun getTvKnow(): TextView {
        return tvKnow
    }

    constructor(context: Context?) : super(context!!){
        initView()
    }

    constructor(context: Activity?): super(context!!) {
        initView()
    }

    constructor(context: Context?, alpha: Float, gravity: Int): super(context, alpha, gravity) {
        initView()
    }

    constructor(context: Context?, themeResId: Int): super(context!!, themeResId) {
        initView()
    }

    constructor(context: Context?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?): super(context!!, cancelable, cancelListener) {
        initView()
    }

    /**
     * Null clears the text; the view stays visible either way.
     */
    fun setContent(content: String?) {
        contentView.text = content
    }

    fun setKnow(strKnow: String?) {
        tvKnow.text = strKnow
    }

    fun setKnowListener(sureListener: View.OnClickListener?) {
        tvKnow.setOnClickListener(sureListener)
    }

    private fun initView() {
        setWidth(290)
        val rootView = LayoutInflater.from(context).inflate(R.layout.common_confirm_dialog, null)
        tvKnow = rootView.findViewById(R.id.tv_know)
        contentView = rootView.findViewById(R.id.tv_content)
        titleView = rootView.findViewById(R.id.tv_title)
        tvContent1 = rootView.findViewById(R.id.tv_content1)
        tvContent2 = rootView.findViewById(R.id.tv_content2)

        // The title field is still empty here because field initializers run before this body, so
        // the title always starts hidden.
        if (TextUtils.isEmpty(title)) {
            titleView.visibility = View.GONE
        }

        setContentView(rootView)
    }

    /**
     * An empty string hides the title again; any other text shows it.
     */
    fun setTitle(titleStr: String) {
        title = titleStr
        if (TextUtils.isEmpty(titleStr)) {
            titleView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = title
        }
    }

    fun setContent1And2(content1: String, content2: String) {
        // The main message is hidden only when content1 is non-empty. With content1 "", the main
        // message and both extra lines all stay visible.
        if (!TextUtils.isEmpty(content1)) {
            contentView.visibility = View.GONE
        }
        tvContent1.visibility = View.VISIBLE
        tvContent2.visibility = View.VISIBLE

        tvContent1.text = content1
        tvContent2.text = content2
    }
}
