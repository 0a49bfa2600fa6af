/*
 * Lists company search results. Each name is passed, with the current keyword and an orange
 * colour, to MUtil.matcherSearchContent to build the row text. setKeyWord stores a new keyword and
 * redraws every row so the highlighting follows the input.
 */
package com.belvatia.user.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.model.CompanySelectModel
import com.belvatia.module_base.utils.MUtil
import com.belvatia.user.R

class SearchCompanyAdapter : BaseQuickAdapter<CompanySelectModel, BaseViewHolder>(R.layout.listitem_search_company) {

    private var kwColor = Color.parseColor("#EE8336")
    /**
     * Starts empty. Assigning it directly skips the redraw that setKeyWord performs.
     */
    var inputKeyWord: String = ""

    fun setKeyWord(keyWord: String) {
        inputKeyWord = keyWord
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CompanySelectModel) {
        holder.setText(R.id.tv_item, MUtil.matcherSearchContent(kwColor, item.name, inputKeyWord))
    }
}
