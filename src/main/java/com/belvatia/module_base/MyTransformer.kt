package com.belvatia.module_base

import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer

/**
 * Finds the on-screen view a picture was opened from in the TransitionViewsRef map of that name.
 */
class MyTransformer(private val pageKey: String) : Transformer {
    override fun getView(key: Long): ImageView? =
        TransitionViewsRef.provideTransitionViewsRef(pageKey)[key]
}
