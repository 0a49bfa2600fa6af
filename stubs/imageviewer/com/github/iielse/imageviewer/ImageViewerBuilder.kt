// Stand-in for imageviewer (com.github.iielse.imageviewer, not served by Maven): gathers the viewer's parts
// and shows the viewer dialog in the given FragmentActivity.
package com.github.iielse.imageviewer

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Transformer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback

class ImageViewerBuilder(
    private val context: Context,
    private val initPos: Long,
    private val loader: ImageLoader,
    private val provider: DataProvider,
    private val transformer: Transformer
) {
    private var vhCustomizer: VHCustomizer? = null
    private var overlayCustomizer: OverlayCustomizer? = null
    private var viewerCallback: ViewerCallback? = null
    private var factory: ImageViewerDialogFragment.Factory = ImageViewerDialogFragment.Factory()

    fun setVHCustomizer(customizer: VHCustomizer?): ImageViewerBuilder = apply { vhCustomizer = customizer }

    fun setOverlayCustomizer(customizer: OverlayCustomizer?): ImageViewerBuilder =
        apply { overlayCustomizer = customizer }

    fun setViewerCallback(callback: ViewerCallback?): ImageViewerBuilder = apply { viewerCallback = callback }

    fun setViewerFactory(factory: ImageViewerDialogFragment.Factory): ImageViewerBuilder =
        apply { this.factory = factory }

    fun show() {
        ImageViewerDialogFragment.config = ImageViewerDialogFragment.Config(
            initPos, loader, provider, transformer, vhCustomizer, overlayCustomizer, viewerCallback
        )
        val activity = context as FragmentActivity
        factory.build().show(activity.supportFragmentManager, "ImageViewerDialogFragment")
    }
}
