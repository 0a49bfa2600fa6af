/*
 * Lists label search results. Each label name is passed, with the current keyword and a teal
 * colour, to MUtil.matcherSearchContent to build the row text. setKeyWord stores the keyword and
 * redraws all rows so the highlighting stays in step with the input.
 */
package com.belvatia.user.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.utils.MUtil
import com.belvatia.net.model.ServiceLabelListModel
import com.belvatia.user.R

/**
 * 搜索创建标签
 */
class SearchLabelDownAdapter : BaseQuickAdapter<ServiceLabelListModel.Data, BaseViewHolder>(R.layout.listitem_label_down) {

    private var kwColor = Color.parseColor("#90D1DD")
    /**
     * Starts empty. Only setKeyWord refreshes the bound rows.
     */
    var inputKeyWord: String = ""

    fun setKeyWord(keyWord: String) {
        inputKeyWord = keyWord
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ServiceLabelListModel.Data) {
        holder.setText(R.id.tv_item, MUtil.matcherSearchContent(kwColor, item.name, inputKeyWord))
    }
}
