package com.belvatia.user.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.user.R

/**
 * Rows of the "my allies" list (listitem_my_ally). An item is the ally's nick name; an empty item
 * keeps the row as the layout draws it.
 */
class MyAllyListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.listitem_my_ally) {

    override fun convert(holder: BaseViewHolder, item: String) {
        if (!TextUtils.isEmpty(item)) {
            holder.setText(R.id.tv_nick_name, item)
        } else {
            holder.setText(R.id.tv_nick_name, "")
        }
    }
}
