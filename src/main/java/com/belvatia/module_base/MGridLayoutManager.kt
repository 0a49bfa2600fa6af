package com.belvatia.module_base

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid for lists that sit inside a scrolling page (image grids, option grids): the grid itself
 * does not scroll vertically, the page does.
 */
class MGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun canScrollVertically(): Boolean = false
}
