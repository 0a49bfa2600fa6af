/*
 * Reorders the selected images of a PImgSelectAdapter by dragging. getMovementFlags decides which
 * rows may move and in which directions, and onMove shifts the adapter's data list and reports the
 * move. Swiping is off, because no swipe flags are ever given.
 */
package com.belvatia.user.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belvatia.user.adapter.PImgSelectAdapter
import java.util.Collections

/**
 * 已选图片拖动交换（商品主图、详情图）。The trailing add slot (last entry while the list is below
 * maxImgCount) neither moves nor takes a dragged image.
 */
class SwipeImgCallback(private val adapter: PImgSelectAdapter) : ItemTouchHelper.Callback() {

    /**
     * True only for the last position while data holds fewer than maxImgCount images; once the
     * list is full, the last row is an ordinary image that can move.
     */
    private fun isAddSlot(position: Int): Boolean {
        return position == adapter.itemCount - 1 && adapter.data.size < adapter.maxImgCount
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (isAddSlot(viewHolder.adapterPosition)) return makeMovementFlags(0, 0)
        val dragFlag = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        return makeMovementFlags(dragFlag, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val dragIndex = viewHolder.adapterPosition
        val targetIndex = target.adapterPosition
        // A negative position means a holder that is no longer bound to the adapter; such holders
        // and the add slot refuse the move.
        if (isAddSlot(targetIndex) || dragIndex < 0 || targetIndex < 0) return false
        if (dragIndex < targetIndex) {
            // Adjacent swaps shift every image in between by one place: dragging 0 to 2 turns
            // [A,B,C] into [B,C,A], which matches what notifyItemMoved shows.
            for (i in dragIndex until targetIndex) Collections.swap(adapter.data, i, i + 1)
        } else {
            for (i in dragIndex downTo targetIndex + 1) Collections.swap(adapter.data, i, i - 1)
        }
        adapter.notifyItemMoved(dragIndex, targetIndex)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
