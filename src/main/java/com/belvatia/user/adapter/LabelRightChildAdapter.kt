/*
 * Shows the child labels of one group as toggles, or, when typeTag equals "1", as links that open
 * the industry person screen. Selection lives in a map from group id to selected items. The list
 * for the group being shown is cached in curCheckPos, which checkListHasLabel searches and
 * setCurPos edits. Every change is posted on the EventBus as the whole map.
 */
package com.belvatia.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvatia.module_base.model.LabelChildItem
import com.belvatia.module_base.utils.MUtil
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.user.R
import org.greenrobot.eventbus.EventBus

class LabelRightChildAdapter(private val typeTag: Any?) : BaseQuickAdapter<LabelChildItem, BaseViewHolder>(
    R.layout.listitem_right_child_label) {

    /**
     * Holds the very map that setCheckLabelList passes in, not a copy, so edits made here are seen
     * by every other holder of that map.
     */
    private var checkPos = HashMap<String, MutableList<LabelChildItem>>()
    private var curPid: String = ""
    private var curCheckPos = mutableListOf<LabelChildItem>()

    fun setCheckLabelList(pid: String, checkPos: HashMap<String, MutableList<LabelChildItem>>) {
        this.curPid = pid
        this.checkPos = checkPos
        notifyDataSetChanged()
    }

    /**
     * If the group has no entry in the map, the !! throws and the catch draws the item in the
     * unselected style, using the black_333 text color.
     */
    override fun convert(helper: BaseViewHolder, item: LabelChildItem) {
        try {
            curCheckPos = checkPos.get(curPid)!!
            val hasLabel = checkListHasLabel(item.id)
            if (hasLabel != null) {
                helper.setTextColorRes(R.id.tv_label, R.color.font_blue427)
                helper.setBackgroundResource(R.id.fl_root, R.drawable.corners_industry_select_bg)
            } else {
                helper.setTextColorRes(R.id.tv_label, R.color.black_3b)
                helper.setBackgroundResource(R.id.fl_root, R.drawable.corners_white_4)
            }
            helper.setText(R.id.tv_label, MUtil.formatEmpty(item.name))
        } catch (e: Exception) {
            helper.setTextColorRes(R.id.tv_label, R.color.black_333)
            helper.setBackgroundResource(R.id.fl_root, R.drawable.corners_white_4)
            helper.setText(R.id.tv_label, MUtil.formatEmpty(item.name))
        }
    }

    fun setCurPos(pid: String, pos: Int) {
        // Opens the screen with the tapped item's id and name as parameters; no selection changes
        // in this mode.
        if ("1" == typeTag) {
            var item_big = getItem(pos)
            var params = mutableMapOf<String?, String?>()
            params["id"] = item_big.id.toString()
            params["name"] = item_big.name
            RouterUtil.go(
                context,
                "user/IndustryPersonActivity",
                params,
                RouterUtil.REQ_CODE,
                null
            )
        } else {

            curPid = pid
            var item_big = getItem(pos)
            // A group without a list gets the adapter's current list stored under its id, so the
            // add below is recorded in the shared map.
            if (checkPos.get(curPid) != null) {
                curCheckPos = checkPos.get(curPid)!!
            } else {
                checkPos.put(curPid, curCheckPos)
            }

            // Deselecting is never limited; the cap applies only to adds.
            var label = checkListHasLabel(item_big.id)
            if (label != null) {
                curCheckPos.remove(label)
            } else {
                // total selected labels across all groups
                var count = 0
                for (item in checkPos.entries) {
                    var key = item.key
                    var value = item.value
                    count += value.size
                }
                // The cap counts all groups together. With 3 selected in one group and 2 in
                // another, count is 5, so the toast is shown and the method returns without
                // notifying or posting.
                if (count >= 5) {
                    ToastUtil.toast("最多可选择5个行业分类")
                    return
                }
                curCheckPos.add(item_big)
            }
            notifyDataSetChanged()
            // Subscribers receive the same mutable map object, holding every group's selection.
            EventBus.getDefault().post(checkPos)
        }
    }

    /**
     * Does a linear search by id in the current group's list and returns the first matching item,
     * or null when none matches.
     */
    fun checkListHasLabel(id: String): LabelChildItem? {
        for (item in curCheckPos) {
            if (item.id == id) {
                return item
            }
        }
        return null
    }
}
