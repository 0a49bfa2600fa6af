package com.belvatia.module_base

import android.widget.ImageView

/**
 * Named maps from a viewer position to the on-screen ImageView it was opened from, so the image
 * viewer can start from that picture. SeeBigImgUtil uses the name "main".
 */
object TransitionViewsRef {
    private val refs = HashMap<String, HashMap<Long, ImageView>>()

    fun provideTransitionViewsRef(key: String): HashMap<Long, ImageView> =
        refs.getOrPut(key) { HashMap() }

    fun releaseTransitionViewRef(key: String) {
        refs.remove(key)
    }
}
