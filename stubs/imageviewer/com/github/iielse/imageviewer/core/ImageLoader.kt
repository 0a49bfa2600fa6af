// Stand-in for imageviewer (com.github.iielse.imageviewer, not served by Maven): loads one item's image
// into the viewer's ImageView.
package com.github.iielse.imageviewer.core

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

interface ImageLoader {
    fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder)
}
