/*
 * Lists map points of interest by title. When the adapter is built with type 1, each title is
 * highlighted against the keyword from setKeyWord. Otherwise the title is shown plainly through
 * formatEmpty.
 */
package com.belvatia.user.adapter

import android.graphics.Color
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.utils.MUtil
import com.belvatia.user.R

/**
 * 选取地址
 */
class SelectLocationAdapter(val type: Int = 0) : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.listitem_select_location) {

    private var kwColor = Color.parseColor("#90D1DD")
    /**
     * Only read when type is 1.
     */
    var inputKeyWord: String = ""

    /**
     * This redraws every row even when type is not 1, in which case the keyword has no visible
     * effect.
     */
    fun setKeyWord(keyWord: String) {
        inputKeyWord = keyWord
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PoiItem) {

        // type 为 1 时高亮搜索关键字
        if (type == 1) {
            holder.setText(R.id.tv_location, MUtil.matcherSearchContent(kwColor, item.title, inputKeyWord))
        } else {
            holder.setText(R.id.tv_location, MUtil.formatEmpty(item.title))
        }
    }
}
