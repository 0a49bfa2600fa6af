/*
 * Adapter that supplies the listitem_rec_greet row layout to the greeting list, one row for each
 * GreetListModel.Data item.
 */
package com.belvatia.msg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.msg.R
import com.belvatia.net.model.GreetListModel

class GreetListAdapter : BaseQuickAdapter<GreetListModel.Data, BaseViewHolder>(R.layout.listitem_rec_greet) {

    override fun convert(holder: BaseViewHolder, item: GreetListModel.Data) {
    }
}
