/*
 * Inflates common_sure_cancel_dialog once in init and keeps its four text views. The setters write
 * straight into those views, so a later call overrides an earlier one. The views are also exposed
 * for callers who need more than the setters offer. The title stays hidden until setTitle is given
 * a non-empty text.
 */
package com.belvatia.module_base.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.belvatia.module_base.R

/**
 * Confirm dialog with a sure and a cancel button, 290 dp wide. Cancel closes the dialog unless a
 * cancel listener is set; the sure listener decides itself when to close.
 */
open class MCDialogSureCancel(context: Context?) : MCDialog(context!!) {
    private val titleView: TextView
    private val contentTextView: TextView
    /**
     * The JVM getter is renamed so that the explicit getSureView() below can use the standard
     * name; the same holds for cancelView.
     */
    @get:JvmName("sureViewValue") val sureView: TextView
    @get:JvmName("cancelViewValue") val cancelView: TextView

    init {
        setWidth(290)
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.common_sure_cancel_dialog, null)
        titleView = rootView.findViewById(R.id.tv_title)
        contentTextView = rootView.findViewById(R.id.tv_content)
        sureView = rootView.findViewById(R.id.tv_confirm)
        cancelView = rootView.findViewById(R.id.tv_cancel)
        // Hidden by default, because an empty title line would leave a gap above the content.
        titleView.visibility = View.GONE
        // The default action; setCancelListener replaces it, so a custom listener must dismiss the
        // dialog itself.
        cancelView.setOnClickListener { dismiss() }
        setContentView(rootView)
    }

    fun getSureView(): TextView = sureView

    fun getCancelView(): TextView = cancelView

    fun getContentTextView(): TextView = contentTextView

    /** The sure button's text. */
    var sure: String
        /**
         * Both accessors are renamed so the setter does not clash with setSure(String) on the JVM.
         * Reads come from the button, so they return whatever it currently shows.
         */
        @JvmName("sureText") get() = sureView.text.toString()
        @JvmName("sureText") set(value) { setSure(value) }

    /**
     * An empty title hides the title line.
     */
    fun setTitle(title: String?) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title.
        titleView.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        titleView.text = title
    }

    fun setContent(content: String?) {
        contentTextView.text = content
    }

    fun setContentGravity(gravity: Int) {
        contentTextView.gravity = gravity
    }

    fun setSure(text: String?) {
        sureView.text = text
    }

    fun setCancel(text: String?) {
        cancelView.text = text
    }

    fun setSureListener(listener: View.OnClickListener?) {
        // null is passed through unchanged, which leaves the sure button without a click action.
        sureView.setOnClickListener(listener)
    }

    fun setCancelListener(listener: View.OnClickListener?) {
        // null restores the closing default instead of leaving the button with no action.
        cancelView.setOnClickListener(listener ?: View.OnClickListener { dismiss() })
    }
}
