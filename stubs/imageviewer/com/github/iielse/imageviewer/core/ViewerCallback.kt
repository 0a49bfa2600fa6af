// Stand-in for imageviewer (com.github.iielse.imageviewer, not served by Maven): page and close events.
package com.github.iielse.imageviewer.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface ViewerCallback {
    fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {}
    fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder) {}
}
