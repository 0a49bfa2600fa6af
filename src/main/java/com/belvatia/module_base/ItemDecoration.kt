package com.belvatia.module_base

import androidx.recyclerview.widget.RecyclerView

/**
 * Declares no overrides, so the inherited defaults add no offsets and draw nothing.
 */
class ItemDecoration : RecyclerView.ItemDecoration() {
}
