/*
 * Shows a user's occupation labels: the parent label in a text view and the child labels as chips
 * in a ZFlowLayout, inside a 260 dp dialog that its confirm text closes. Callers chain setTitle
 * and setLabel after construction. Both write to views that initView looks up inside the
 * constructor. Chip spacing is computed once in initView and reused for every chip.
 */
package com.belvatia.module_base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.belvatia.module_base.R
import com.belvatia.module_base.model.LabelChildItem
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.module_base.view.ZFlowLayout

class LookUserLabelDialog(context: Context): MCDialog(context) {
    private var tvTitle:TextView? = null
    private var tvPLabel:TextView? = null
    private var zflHasLabel:ZFlowLayout? = null
    /**
     * 8 dp converted to pixels by UIUtil.dp2px. It is used as both the left and the top margin of
     * each chip.
     */
    private var leftDp:Int = 0
    private var topDp:Int = 0

    init {
        initView()
    }

    private fun initView() {
        setWidth(260)

        leftDp = UIUtil.dp2px(context, 8)
        topDp = UIUtil.dp2px(context, 8)

        val view = LayoutInflater.from(context).inflate(R.layout.look_user_label_dialog, null)
        tvTitle = view.findViewById(R.id.tv_title)
        tvPLabel = view.findViewById(R.id.tv_p_label)
        zflHasLabel = view.findViewById(R.id.zfl_has_label)
        val tvConfirm: TextView = view.findViewById(R.id.tv_confirm)

        tvConfirm.setOnClickListener {
            dismiss()
        }

        setContentView(view)
    }

    fun setTitle(title:String):LookUserLabelDialog {
        // The title goes through MUtil.formatEmpty before it is quoted; the !! throws if tv_title
        // was not found.
        tvTitle!!.text = "“${MUtil.formatEmpty(title)}”的职业标签"
        return this
    }

    fun setLabel(pLabel:String, childList:MutableList<LabelChildItem>):LookUserLabelDialog {
        tvPLabel?.let {
            it.text = MUtil.formatEmpty(pLabel)
        }

        // An empty list leaves any chips from an earlier call in place; only a non-empty list
        // clears the layout and rebuilds it.
        if (childList.isNotEmpty()) {
            // One params object is passed for every chip added in this call, so all chips get the
            // same margins.
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            params.setMargins(leftDp, leftDp,0, 0)
            zflHasLabel!!.removeAllViews()
            for (item in childList) {
                addLabel(item, params)
            }
        }
        return this
    }

    private fun addLabel(item: LabelChildItem, layoutParams: ViewGroup.MarginLayoutParams) {
        // Inflated with no parent, so the chip's placement comes from the params handed to
        // addView.
        val itemView = layoutInflater.inflate(R.layout.listitem_index_label, null)
        val flRoot = itemView.findViewById<FrameLayout>(R.id.fl_root)
        val tvLabel = itemView.findViewById<TextView>(R.id.tv_label)
        flRoot.setBackgroundResource(R.drawable.bg_label)
        tvLabel.text = item.name
        // Each label is appended after the existing children, so the order follows the list.
        zflHasLabel!!.addView(itemView, layoutParams)
    }
}
