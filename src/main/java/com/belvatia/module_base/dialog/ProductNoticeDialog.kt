/*
 * Shows a product notice with a title, a body and an acknowledge button, fixing the dialog's width
 * before it inflates the layout. setNoticeTitle and setContent return the dialog, so calls can be
 * chained after construction.
 */
package com.belvatia.module_base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.belvatia.module_base.R
import com.belvatia.module_base.utils.MUtil

//产品公告通知
class ProductNoticeDialog(context: Context) : MCDialog(context) {
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var tvMyKnow: TextView? = null

    init {
        initView()
    }

    private fun initView() {
        setWidth(320)
        val rootView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_product_notice, null)
        tvTitle = rootView.findViewById(R.id.tv_title)
        tvContent = rootView.findViewById(R.id.tv_content)
        tvMyKnow = rootView.findViewById(R.id.tv_my_know)
        setContentView(rootView)
    }

    /**
     * Nothing in this class registers this handler, so a caller must attach it, for example to the
     * view from getMyKnowView.
     */
    fun onClick(v: View) {
        dismiss()
    }

    fun getMyKnowView(): TextView? {
        return tvMyKnow
    }

    fun setNoticeTitle(title: String): ProductNoticeDialog {
        if (tvTitle != null) {
            // The text goes through MUtil.formatEmpty before display. The null check skips the
            // update if the view was never found.
            tvTitle!!.text = MUtil.formatEmpty(title)
        }
        return this
    }

     fun setContent(content: String): ProductNoticeDialog {
        if (tvContent != null) {
            tvContent!!.text = MUtil.formatEmpty(content)
        }
        return this
    }
}
