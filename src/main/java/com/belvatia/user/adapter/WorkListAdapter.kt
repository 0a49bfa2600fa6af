/*
 * Shows one work history entry per row with company, position, a date range with an optional
 * duration and an optional description. The edit arrow depends on comparing the cardId passed in
 * with the current user's card id, which is read from MMKVUtil when the adapter is created.
 * Binding leaves the arrow hidden unless both ids are non-empty and equal.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.model.WorkModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.module_base.utils.MUtil
import com.belvatia.user.R

class WorkListAdapter(val cardId: String) :BaseQuickAdapter<WorkModel, BaseViewHolder>(R.layout.listitem_work_resume) {

    /**
     * Read once when the adapter is built, so a later change to the stored card id does not reach
     * this adapter.
     */
    var myCardId = MMKVUtil.getCardId().toString()

    override fun convert(holder: BaseViewHolder, item: WorkModel) {
        holder.setText(R.id.tv_work_name, MUtil.formatEmpty(item.companyName))
        holder.setText(R.id.tv_job_name,MUtil.formatEmpty(item.position))

        val startTime = item.startTime
        val endTime = item.endTime
        val formatEndTime: String = endTime
        val formatStartTime: String = startTime
        // MUtil.formatMonth works from both the start and end strings, and a result of "0" means
        // no duration suffix is shown.
        val time: String = MUtil.formatMonth(formatStartTime, formatEndTime)
        var time2: String
        // With start S and end E, a "0" result gives "S-E", and any other result D gives "S-E(D)".
        time2 = if ("0" == time) {
            "$formatStartTime-$formatEndTime"
        } else {
            "$formatStartTime-$formatEndTime($time)"
        }
        holder.setText(R.id.tv_date, time2)
        val content = item.description
        // An empty description hides the content view, and setVisible restores it for recycled
        // rows that had been hidden.
        if(TextUtils.isEmpty(content)){
            holder.setGone(R.id.tv_work_content,true)
        }else{
            holder.setVisible(R.id.tv_work_content, true)
            holder.setText(R.id.tv_work_content, content)
        }
        // The edit arrow is only shown on the user's own card
        if (TextUtils.isEmpty(cardId) || TextUtils.isEmpty(myCardId) || myCardId != cardId) {
            holder.setGone(R.id.iv_edit_arrow,true)
        } else {
            holder.setVisible(R.id.iv_edit_arrow,true)
        }
    }
}
