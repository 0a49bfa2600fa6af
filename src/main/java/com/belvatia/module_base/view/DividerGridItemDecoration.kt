/*
 * getItemOffsets reserves room for the divider right of every cell except those in the last
 * column, and under every cell. onDraw paints the divider into that room for each visible child.
 * The span count comes from the GridLayoutManager, or is 1 for any other layout manager.
 */
package com.belvatia.module_base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid lines drawn with divider right of and under every cell.
 */
class DividerGridItemDecoration(context: Context, private val divider: Drawable) : RecyclerView.ItemDecoration() {

    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            // Line under the cell.
            val left = child.left - lp.leftMargin
            // The horizontal line runs one divider width past the cell so that it also covers the
            // corner where it meets the vertical line.
            val right = child.right + lp.rightMargin + divider.intrinsicWidth
            val top = child.bottom + lp.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
            // Line right of the cell.
            val vLeft = child.right + lp.rightMargin
            divider.setBounds(vLeft, child.top - lp.topMargin, vLeft + divider.intrinsicWidth, child.bottom + lp.bottomMargin)
            divider.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The last column is found by adapter position: with 3 spans, positions 2, 5 and 8 end a
        // row and get no right offset.
        val lastColumn = (position + 1) % spanCount(parent) == 0
        outRect.set(0, 0, if (lastColumn) 0 else divider.intrinsicWidth, divider.intrinsicHeight)
    }
}
