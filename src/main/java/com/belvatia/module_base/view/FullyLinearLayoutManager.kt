package com.belvatia.module_base.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list that sits inside a scrolling page: it shows all its rows and lets the page scroll.
 */
class FullyLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false
}
