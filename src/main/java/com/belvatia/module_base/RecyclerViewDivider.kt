package com.belvatia.module_base

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Divider drawn with the given drawable between the items of a list laid out in orientation
 * (LinearLayoutManager.VERTICAL or HORIZONTAL).
 */
class RecyclerViewDivider(context: Context, orientation: Int, @DrawableRes drawableId: Int) :
    DividerItemDecoration(context, orientation) {

    init {
        ContextCompat.getDrawable(context, drawableId)?.let { setDrawable(it) }
    }
}
