/*
 * Shows a help-question list in which each row is only the item's problem text written into
 * tv_item, with no other fields or click handling in this adapter.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.net.model.QuestionListModel
import com.belvatia.user.R

class HelpQuestionListAdapter :
    BaseQuickAdapter<QuestionListModel.QuestionModel, BaseViewHolder>(R.layout.listitem_help_feedback_question_list) {

    override fun convert(holder: BaseViewHolder, item: QuestionListModel.QuestionModel) {

        holder.setText(R.id.tv_item, item.problem)

    }

}
