/*
 * Shows a dialog with three invite items. Every constructor calls initView first, which inflates
 * the layout, keeps the three item containers and sets the view as the content. The dialog wires
 * no clicks itself, so callers fetch the containers through the getters and attach their own
 * behaviour.
 */
package com.belvatia.module_base.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.belvatia.module_base.R

open class PCNewUserTipDialog : MCDialog {
    constructor(context: Context?, themeResId: Int) : super(context!!, themeResId){ initView() }

    constructor(context: Context?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context!!, cancelable, cancelListener){ initView() }

    constructor(context: Context?) : super(context!!){ initView() }

    constructor(context: Activity?) : super(context!! as Context){ initView() }

    constructor(context: Context?, alpha: Float, gravity: Int) : super(context, alpha, gravity){ initView() }

    private lateinit var item1View: ConstraintLayout
    private lateinit var item2View: ConstraintLayout
    private lateinit var item3View: ConstraintLayout

    /**
     * The getters return lateinit fields, which are safe to read once construction has finished.
     */
    fun getItem1View(): ConstraintLayout = item1View
    fun getItem2View(): ConstraintLayout = item2View
    fun getItem3View(): ConstraintLayout = item3View

    private fun initView() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_invite_private_ciircle, null)
        item1View = rootView.findViewById(R.id.cl_invite_item1)
        item2View = rootView.findViewById(R.id.cl_invite_item2)
        item3View = rootView.findViewById(R.id.cl_invite_item3)
        setContentView(rootView)
    }
}
