/*
 * Shows a fixed ranking tip in a 260 dp dialog that its confirm text dismisses. It takes no data,
 * so constructing it is all that is needed before show().
 */
package com.belvatia.module_base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import com.belvatia.module_base.R

class HomeTownRankTipDialog(context: Context): MCDialog(context) {

    init {
        initView()
    }

    private fun initView() {
        setWidth(260)
        val view = LayoutInflater.from(context).inflate(R.layout.home_town_rank_dialog, null)
        val tvConfirm: TextView = view.findViewById(R.id.tv_confirm)

        tvConfirm.setOnClickListener {
            dismiss()
        }

        setContentView(view)
    }
}
