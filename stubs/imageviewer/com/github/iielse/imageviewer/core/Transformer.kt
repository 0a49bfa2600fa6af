// Stand-in for imageviewer (com.github.iielse.imageviewer, not served by Maven): names the on-screen view
// an item was opened from; the viewer shows that view's picture until the loader has loaded the image.
package com.github.iielse.imageviewer.core

import android.widget.ImageView

interface Transformer {
    fun getView(key: Long): ImageView? = null
}
