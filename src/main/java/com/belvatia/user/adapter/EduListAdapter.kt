/*
 * Lists the education entries on one person's resume: school with year range, major with degree,
 * and optional study notes. The edit arrow shows only when the card passed in equals the card id
 * MMKVUtil returns when the adapter is built, and both ids must be non-empty.
 */
package com.belvatia.user.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.model.EduModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.user.R

class EduListAdapter(cardId: String) : BaseQuickAdapter<EduModel, BaseViewHolder>(R.layout.listitem_edu_resume) {
    val cardId: String
    /**
     * This is read once in init, so a change to the stored id later does not reach this adapter.
     * toString turns a null result into the text "null", which is not empty.
     */
    var myCardId = ""
    override fun convert(holder: BaseViewHolder, item: EduModel) {
        holder.setText(R.id.tv_edu_name, item.schoolName + "（" + item.startTime + "年-" + item.endTime + "年）")
        holder.setText(R.id.tv_edu_major, item.major + "，" + item.education)
        //学习情况
        val learnSituation = item.learnSituation
        // Empty notes hide the view with setGone, so the row collapses instead of keeping a blank
        // line.
        if (TextUtils.isEmpty(learnSituation)) {
            holder.setGone(R.id.tv_edu_content, true)
        } else {
            holder.setVisible(R.id.tv_edu_content, true)
            holder.setText(R.id.tv_edu_content, learnSituation)
        }
        if (!TextUtils.isEmpty(cardId) && !TextUtils.isEmpty(myCardId) && myCardId == cardId) {
            //自己
            holder.setVisible(R.id.iv_edit_arrow, true)
        } else {
            //他人
            holder.setGone(R.id.iv_edit_arrow, true)
        }
    }

    init {
        this.cardId = cardId
        myCardId = MMKVUtil.getCardId().toString()
    }
}
