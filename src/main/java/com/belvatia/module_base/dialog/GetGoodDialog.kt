/*
 * Tells the user how many likes a named person received, in a 260 dp dialog that its confirm text
 * dismisses. Each constructor inflates the layout and keeps the content TextView, which setContent
 * fills in later. setContent returns the dialog, so callers can chain it before show().
 */
package com.belvatia.module_base.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView

import com.belvatia.module_base.R

class GetGoodDialog : MCDialog {
    /**
     * Stays null until initView looks it up, so setContent does nothing if tv_content is absent.
     */
    private var tvContent: TextView? = null

    constructor(context: Context?, themeResId: Int) : super(context!!, themeResId) {
        initView()
    }

    constructor(context: Context?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?): super(context!!, cancelable, cancelListener) {
        initView()
    }

    constructor(context: Context?): super(context!!) {
        initView()
    }

    constructor(context: Activity?): super(context!!) {
        initView()
    }

    constructor(context: Context?, alpha: Float, gravity: Int): super(context, alpha, gravity) {
        initView()
    }

    private fun initView() {
        setWidth(260)
        val view = LayoutInflater.from(context).inflate(R.layout.get_good_dialog, null)
        val tvConfirm: TextView = view.findViewById(R.id.tv_confirm)
        tvContent = view.findViewById(R.id.tv_content)

        tvConfirm.setOnClickListener {
            dismiss()
        }

        setContentView(view)
    }

    fun setContent(nickName: String, goodCount: String): GetGoodDialog {
        // Both values are inserted as given, so nickName "A" with goodCount "12" reads “A”共获得12个赞.
        tvContent?.text = "“${nickName}”共获得${goodCount}个赞"
        return this
    }

}
