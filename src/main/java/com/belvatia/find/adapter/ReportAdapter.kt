package com.belvatia.find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.find.R
import com.belvatia.net.model.ReportReasonDataModel

/**
 * The reasons a user can pick to report someone, one row each.
 */
class ReportAdapter : BaseQuickAdapter<ReportReasonDataModel.Reason, BaseViewHolder>(R.layout.listitem_report_reason) {

    override fun convert(holder: BaseViewHolder, item: ReportReasonDataModel.Reason) {
        holder.setText(R.id.tv_reason, item.reason)
    }
}
