/*
 * Shows a fixed success layout in an MCDialog and adds no click handlers or setters. Every
 * constructor runs initView only after the MCDialog constructor has set up the window.
 */
package com.belvatia.module_base.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater

import com.belvatia.module_base.R

class AuthSuccessDialog : MCDialog {

    /**
     * The !! throws NullPointerException on a null context before any window setup happens.
     */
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
        // The value is in dp, and height wraps the content.
        setWidth(109)
        val view = LayoutInflater.from(context).inflate(R.layout.auth_success_dialog, null)
        setContentView(view)
    }
}
