/*
 * Lists job search results. Each position title is passed, with the current keyword and a blue
 * colour, to MUtil.matcherSearchContent. setKeyWord stores the keyword and redraws every row so
 * the highlighting follows the input.
 */
package com.belvatia.user.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.model.PositionSelectModel
import com.belvatia.module_base.utils.MUtil
import com.belvatia.user.R

class SearchJobAdapter : BaseQuickAdapter<PositionSelectModel, BaseViewHolder>(R.layout.listitem_search_job) {

    private var kwColor = Color.parseColor("#4774FF")
    /**
     * Starts empty. Setting it directly does not refresh rows that are already bound.
     */
    var inputKeyWord: String = ""

    fun setKeyWord(keyWord: String) {
        inputKeyWord = keyWord
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PositionSelectModel) {
        holder.setText(R.id.tv_item, MUtil.matcherSearchContent(kwColor, item.position, inputKeyWord))
    }
}
