/*
 * Lists school search results. Each university name is passed, with the current keyword and a blue
 * colour, to MUtil.matcherSearchContent. setKeyWord stores the keyword and redraws every row so
 * the highlighting follows the input.
 */
package com.belvatia.user.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.SchoolModel
import com.belvatia.user.R

class SearchSchoolAdapter : BaseQuickAdapter<SchoolModel.SchoolData, BaseViewHolder>(R.layout.listitem_search_school) {

    private var kwColor = Color.parseColor("#427CE8")
    /**
     * Starts empty. A direct assignment does not refresh rows that are already bound.
     */
    var inputKeyWord: String = ""

    fun setKeyWord(keyWord: String) {
        inputKeyWord = keyWord
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SchoolModel.SchoolData) {
        holder.setText(R.id.tv_item, MUtil.matcherSearchContent(kwColor, item.university, inputKeyWord))
    }
}
