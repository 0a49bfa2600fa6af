/*
 * Lists report reasons for the card given as reportCardId and forwards the chosen one to
 * Report2Activity. onBindView injects the router parameter and sets up a vertical list with a
 * one-pixel divider. It then asks ReportViewModel for the reasons and fills the adapter only when
 * the call succeeds. A tap passes the card id and the reason's id and text on as router
 * parameters.
 */
package com.belvatia.find.activity

import android.graphics.drawable.GradientDrawable
import android.os.Bundle

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.chenenyu.router.Router
import com.chenenyu.router.annotation.Route
import com.belvatia.find.R
import com.belvatia.find.adapter.ReportAdapter
import com.belvatia.find.databinding.ActivityReportBinding
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.net.vmodel.ReportViewModel

@Route(value = ["find/ReportActivity"])
class ReportActivity : BaseActivity<ActivityReportBinding>() {

    /**
     * 外部传入进来
     */
    val reportCardId: String = ""

    private val reportViewModel by lazy {
        ReportViewModel()
    }


    override fun getLayout(): Int {
        return R.layout.activity_report
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        // Must run before any tap so that reportCardId holds the extra when the click listener
        // forwards it.
        Router.injectParams(this)

        dataBinding.tbv.setTitle(resources.getString(R.string.text_report))
        dataBinding.rvData.layoutManager = LinearLayoutManager(this)
        val reportAdapter = ReportAdapter()
        dataBinding.rvData.adapter = reportAdapter

        val mDivider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The color resource fills a one-pixel divider drawable between reasons.
        val dividerDrawable = GradientDrawable()
        dividerDrawable.setColor(resources.getColor(R.color.eeeeee))
        dividerDrawable.setSize(0, 1)
        mDivider.setDrawable(dividerDrawable)
        dataBinding.rvData.addItemDecoration(mDivider)

        val reportReasonLiveData = reportViewModel.getReportReasonList()
        reportReasonLiveData.observe(this, {
            // A failed call shows no message and leaves the list as it was.
            if (it.success) {
                reportAdapter.setList(it.data)
            }
        })

        reportAdapter.setOnItemClickListener { adapter, view, position ->
            val reason = reportAdapter.getItem(position)
            // These keys have to match the field names that Report2Activity's injector looks up,
            // or the values do not arrive there.
            val params = mutableMapOf<String, String>()
            params["reportCardId"] = reportCardId
            params["reasonId"] = reason.id
            params["reason"] = reason.reason
            // Opens Report2Activity with RouterUtil.REQ_CODE as the request code.
            RouterUtil.go(
                this@ReportActivity,
                "find/Report2Activity", params, RouterUtil.REQ_CODE, null
            )
        }
    }
}
