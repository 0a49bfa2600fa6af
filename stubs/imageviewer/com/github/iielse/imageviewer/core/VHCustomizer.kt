// Stand-in for imageviewer (com.github.iielse.imageviewer, not served by Maven): lets the app add to and
// bind each page of the viewer.
package com.github.iielse.imageviewer.core

import androidx.recyclerview.widget.RecyclerView

interface VHCustomizer {
    fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {}
    fun bind(type: Int, data: Photo, viewHolder: RecyclerView.ViewHolder) {}
}
