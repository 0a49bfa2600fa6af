// Stand-in for imageviewer (com.github.iielse.imageviewer, not served by Maven): a view laid over the pages.
package com.github.iielse.imageviewer.core

import android.view.View
import android.view.ViewGroup

interface OverlayCustomizer {
    fun provideView(parent: ViewGroup): View?
}
