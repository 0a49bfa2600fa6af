/*
 * Renders one row per label group: the group name above a three-column grid of its children, each
 * grid backed by a fresh LabelRightChildAdapter. The single checkPos map from setCheckLabelList is
 * handed to every child adapter by reference, so a selection in one group counts toward the shared
 * limit of all the others.
 */
package com.belvatia.user.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.MGridLayoutManager
import com.belvatia.module_base.RecycleGridDivider
import com.belvatia.module_base.model.LabelChildItem
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.net.model.LabelDataModel
import com.belvatia.user.R

class LabelRightListAdapter(private val typeTag: String?) : BaseQuickAdapter<LabelDataModel.LabelItem, BaseViewHolder>(
    R.layout.listitem_right_item) {

    private var checkPos = HashMap<String, MutableList<LabelChildItem>>()
    private var line: RecycleGridDivider? = null

    fun setCheckLabelList(checkPos: HashMap<String, MutableList<LabelChildItem>>) {
        this.checkPos = checkPos
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: LabelDataModel.LabelItem) {
        helper.setText(R.id.tv_label, MUtil.formatEmpty(item.name))

        val rvList = helper.getView<RecyclerView>(R.id.rv_child_label)

        // One divider is built lazily and shared by all rows; removing it before adding keeps a
        // rebound RecyclerView from stacking duplicate decorations.
        if (line == null) {
            line = RecycleGridDivider(UIUtil.dp2px(context, 15))
        }
        rvList.removeItemDecoration(line!!)
        rvList.addItemDecoration(line!!)
        var mRLayoutManager = MGridLayoutManager(context, 3)
        rvList.layoutManager = mRLayoutManager

        var adapter = LabelRightChildAdapter(typeTag)
        // The group id is set before the list so the child adapter looks up this group's
        // selection.
        adapter.setCheckLabelList(item.id, checkPos)
        rvList.setHasFixedSize(true)
        adapter.setList(item.children)
        rvList.adapter = adapter

        // Taps forward this group's id with the tapped position, so the child adapter toggles
        // within the right group.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setCurPos(item.id, position)
        }
    }
}
