// Stand-in for imageviewer (com.github.iielse.imageviewer, not served by Maven): a full-screen dialog that
// pages through the provider's items, loads each through the given loader, and lets the customizers add
// to the pages and the overlay. No zoom gestures or open/close transitions.
package com.github.iielse.imageviewer

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.Transformer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback

open class ImageViewerDialogFragment : DialogFragment() {

    open class Factory {
        open fun build(): ImageViewerDialogFragment = ImageViewerDialogFragment()
    }

    internal class Config(
        val initPos: Long,
        val loader: ImageLoader,
        val provider: DataProvider,
        val transformer: Transformer,
        val vhCustomizer: VHCustomizer?,
        val overlayCustomizer: OverlayCustomizer?,
        val viewerCallback: ViewerCallback?
    )

    internal companion object {
        var config: Config? = null
    }

    private var pager: ViewPager2? = null
    private var items: List<Photo> = emptyList()
    private var released = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.window?.let { setWindow(it) }
        return dialog
    }

    /** Sets up the dialog window: full screen on a black background. */
    open fun setWindow(win: Window) {
        win.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val cfg = config
        val root = FrameLayout(requireContext())
        if (cfg == null) {
            // Nothing to show (the process was recreated without a builder): close again.
            dismissAllowingStateLoss()
            return root
        }
        // Only the provider's initial list is ever read, so the pages never grow. The library's
        // viewer also asks the provider for items before and after the shown ones.
        items = cfg.provider.loadInitial()
        val viewPager = ViewPager2(requireContext())
        viewPager.adapter = PageAdapter(cfg)
        root.addView(viewPager, FrameLayout.LayoutParams(MATCH, MATCH))
        cfg.overlayCustomizer?.provideView(root)?.let { overlay ->
            if (overlay.parent == null) root.addView(overlay, FrameLayout.LayoutParams(MATCH, MATCH))
        }
        val start = items.indexOfFirst { it.id() == cfg.initPos }.takeIf { it >= 0 }
            ?: cfg.initPos.toInt().takeIf { it in items.indices } ?: 0
        viewPager.setCurrentItem(start, false)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                notifyPageSelected(viewPager, position)
            }
        })
        pager = viewPager
        viewPager.post { notifyPageSelected(viewPager, viewPager.currentItem) }

        val actions = ViewModelProvider(requireActivity()).get(ImageViewerActionViewModel::class.java)
        actions.dismissEvent.observe(viewLifecycleOwner) { requested ->
            if (requested == true) {
                actions.consumed()
                release()
                dismissAllowingStateLoss()
            }
        }
        return root
    }

    private fun notifyPageSelected(viewPager: ViewPager2, position: Int) {
        val holder = (viewPager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position) ?: return
        config?.viewerCallback?.onPageSelected(position, holder)
    }

    private fun release() {
        if (released) return
        released = true
        val viewPager = pager ?: return
        val holder = (viewPager.getChildAt(0) as? RecyclerView)
            ?.findViewHolderForAdapterPosition(viewPager.currentItem) ?: return
        val view = (holder as PageHolder).imageView
        config?.viewerCallback?.onRelease(holder, view)
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        release()
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        release()
        pager = null
        super.onDestroyView()
    }

    private class PageHolder(root: FrameLayout, val imageView: ImageView) : RecyclerView.ViewHolder(root)

    private inner class PageAdapter(private val cfg: Config) : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = items[position].itemType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val context = parent.context
            val root = FrameLayout(context)
            root.layoutParams = ViewGroup.LayoutParams(MATCH, MATCH)
            val image = ImageView(context)
            // Every page, type 2 included, gets a plain ImageView that goes to the loader's single
            // load method. The library gives large images a subsampling view of their own.
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            // The page's image view carries the id the app looks it up by: "photoView" for photos,
            // "subsamplingView" for large images (type 2).
            val idName = if (viewType == 2) "subsamplingView" else "photoView"
            val id = context.resources.getIdentifier(idName, "id", context.packageName)
            image.id = if (id != 0) id else View.generateViewId()
            root.addView(image, FrameLayout.LayoutParams(MATCH, MATCH))
            val holder = PageHolder(root, image)
            cfg.vhCustomizer?.initialize(viewType, holder)
            return holder
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val item = items[position]
            cfg.transformer.getView(item.id())?.drawable?.let { holder.imageView.setImageDrawable(it) }
            cfg.loader.load(holder.imageView, item, holder)
            cfg.vhCustomizer?.bind(item.itemType(), item, holder)
        }
    }
}

private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
