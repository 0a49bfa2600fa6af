/*
 * Lists map points of interest and marks one selected row with a check icon. curSelectPos is the
 * selection state; setCurPos sets it and getCurCheckItem reads it back. When type is 1, the title
 * is highlighted against inputKeyWord in kwColor; otherwise it goes through MUtil.formatEmpty.
 */
package com.belvatia.module_base.adapter

import android.graphics.Color
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.R
import com.belvatia.module_base.utils.MUtil

class LocationListAdapter(val type: Int = 0) : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.listitem_location_list) {

    /**
     * Starts at 0, so the first row is selected until setCurPos is called. getCurCheckItem throws
     * if this index falls outside data.
     */
    private var curSelectPos = 0
    private var kwColor: Int = Color.parseColor("#EE8336")
    var inputKeyWord: String = ""

    fun setCurPos(curSelectPos: Int) {
        this.curSelectPos = curSelectPos
        notifyDataSetChanged()
    }

    fun getCurCheckItem(): PoiItem {
        return data.get(curSelectPos)
    }

    fun setKeyWord(keyWord: String) {
        // Assigning inputKeyWord directly skips the redraw; this setter refreshes the rows with
        // the new highlight.
        inputKeyWord = keyWord
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PoiItem) {

        // 类型 1：搜索结果，高亮关键字
        if (type == 1) {
            holder.setText(R.id.tv_location, MUtil.matcherSearchContent(kwColor, item.title, inputKeyWord))
        } else {
            holder.setText(R.id.tv_location, MUtil.formatEmpty(item.title))
        }

        if (curSelectPos == holder.layoutPosition) {
            holder.setVisible(R.id.iv_check, true)
        } else {
            holder.setGone(R.id.iv_check, true)
        }

        //距离|城市、区域、详细地址
        var snippet = item.snippet
        // Distance is shown in metres before the bar, and city, area and snippet follow with no
        // separators; for example, a distance of 350 gives "350m|" followed by the three strings.
        holder.setText(R.id.tv_des, "${item.distance}m|${item.cityName}${item.adName}${snippet}")
    }
}
