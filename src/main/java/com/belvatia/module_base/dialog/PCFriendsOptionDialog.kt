/*
 * Builds a two-row dialog about location visibility between the user and another person. Each
 * constructor runs initView, which inflates the layout, caches the four row views and wires the
 * close icon to dismiss, so the lateinit fields are set before any other call. Callers then pick
 * each row's wording with setRow1State and setRow2State, passing 0 or 1, and attach their own
 * click handling through row1Option and row2Option.
 */
package com.belvatia.module_base.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.belvatia.module_base.R

open class PCFriendsOptionDialog: MCDialog {

    constructor(context: Context?, themeResId: Int) : super(context!!, themeResId){ initView() }

    constructor(context: Context?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context!!, cancelable, cancelListener){ initView() }

    constructor(context: Context?) : super(context!!){ initView() }

    /**
     * The cast makes the call resolve to the Context overload of the super constructor.
     */
    constructor(context: Activity?) : super(context!! as Context){ initView() }

    constructor(context: Context?, alpha: Float, gravity: Int) : super(context, alpha, gravity){ initView() }

    private fun initView(){
        setWH(360, 170)
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_pc_friends_optiion, null)
        tvRow1Text = rootView.findViewById(R.id.tv_row1_text)
        tvRow2Text = rootView.findViewById(R.id.tv_row2_text)
        tvRow1Option = rootView.findViewById(R.id.tv_row1_option)
        tvRow2Option = rootView.findViewById(R.id.tv_row2_option)

        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        setContentView(rootView)
    }

    private lateinit var tvRow1Text: TextView
    private lateinit var tvRow2Text: TextView
    private lateinit var tvRow1Option: TextView
    private lateinit var tvRow2Option: TextView

    /**
     * These getters hand the option views to callers, since the dialog sets no click listener on
     * either of them.
     */
    val row1Option: TextView get() = tvRow1Option
    val row2Option: TextView get() = tvRow2Option

    /**
     * 1 表示隐藏  0表示显示
     */
    fun setRow1State(isShow: Int) {
        // With 0, row 1 reports that the location is shown and the button offers to hide it; 1
        // reverses both texts. Any other value leaves the previous text in place.
        when(isShow){
            0 -> {
                tvRow1Text.text = "您对Ta显示了位置"
                tvRow1Option.text = "对Ta隐藏"
            }

            1 -> {
                tvRow1Text.text = "您对Ta隐藏了位置"
                tvRow1Option.text = "对Ta显示"
            }

            else -> {}
        }
    }

    //0表示显示 1表示隐藏
    fun setRow2State(showStatus: Int) {
        // With 0, the other side already shows its location, so the request button is disabled and
        // drawn gray. With 1, it is enabled and drawn blue. Other values keep the last look,
        // including the enabled flag.
        when(showStatus){
            0 -> {
                tvRow2Text.text = "Ta对你显示了位置"
                tvRow2Option.text = "请求对方开通"
                tvRow2Option.isEnabled = false
                tvRow2Option.setBackgroundResource(R.drawable.bg_border_gray)
                tvRow2Option.setTextColor(context.resources.getColor(R.color.aaaaaa))
            }

            1 -> {
                tvRow2Text.text = "Ta对你隐藏了位置"
                tvRow2Option.text = "请求对方开通"
                tvRow2Option.setTextColor(context.resources.getColor(R.color.blue_4c88ff))
                tvRow2Option.isEnabled = true
                tvRow2Option.setBackgroundResource(R.drawable.bg_border_blue)
            }

            else -> {}
        }
    }
}
