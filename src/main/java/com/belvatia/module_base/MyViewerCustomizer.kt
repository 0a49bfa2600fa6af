/*
 * Customizes an image viewer: process registers this object with the builder as its item, overlay
 * and viewer callback, and as a lifecycle observer of the activity. Each item view gets an extra
 * layout added. A tap on the image dismisses the viewer. A long press opens a bottom dialog; after
 * a storage permission grant, it fetches the item's bound URL with Glide and copies the file to
 * external storage. The overlay shows the 1-based current page against imgCount. On release, the
 * decor views fade out and the activity and view references are dropped.
 */
package com.belvatia.module_base

import android.app.Dialog
import android.media.MediaScannerConnection
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.module_base.utils.UIUtil
import io.reactivex.disposables.Disposable
import java.io.File
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * imgCount is written once as the overlay's total; only the current page number changes
 * afterwards.
 */
class MyViewerCustomizer(val imgCount: Int) : LifecycleObserver, VHCustomizer, OverlayCustomizer,
    ViewerCallback {
    /**
     * Set by process and cleared by release; showSaveImgUI requires it to be non-null when a long
     * press happens.
     */
    private var activity: FragmentActivity? = null
    private var viewerActions: ImageViewerActionViewModel? = null
    private var videoTask: Disposable? = null
    private var screenWidth: Int = 0
    private var rootView: ViewGroup? = null
    private var indicator: TextView? = null
    private var indicatorDecor: View? = null
    private var lastVideoVH: RecyclerView.ViewHolder? = null
    /**
     * Holds the 1-based page number, since onPageSelected stores position + 1; -1 means no page
     * has been selected yet.
     */
    private var currentPosition: Int = -1
    /**
     * URL of the item last long-pressed, read by downLodImg; it stays empty when no String tag was
     * bound, and downLodImg reports that as a failure.
     */
    private var imgUrl = ""

    /**
     * Must run before the viewer is shown, because the builder only learns about this object's
     * hooks here; the view model is scoped to the activity.
     */
    fun process(activity: FragmentActivity, builder: ImageViewerBuilder) {
        this.activity = activity
        screenWidth = UIUtil.getScreenWidth(activity)
        viewerActions = ViewModelProvider(activity).get(ImageViewerActionViewModel::class.java)
        activity.lifecycle.addObserver(this)
        builder.setVHCustomizer(this)
        builder.setOverlayCustomizer(this)
        builder.setViewerCallback(this)
    }

    /**
     * Called for each new item holder; type 1 is a photo page and type 2 a subsampling page, and
     * any other type only gets the extra layout.
     */
    override fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as? ViewGroup)?.let {
            // The custom layout is appended last, so it draws above the item's existing children.
            it.addView(it.inflate(R.layout.item_photo_custom_layout))
        }
        when (type) {
            // photo item
            1 -> {
                viewHolder.find<View>(R.id.photoView)?.let { it ->
                    it.setOnClickCallback { viewerActions?.dismiss() }
                }
                viewHolder.find<View>(R.id.photoView)?.let {
                    // Returning true consumes the long press, so no click fires when the finger
                    // lifts.
                    it.setOnLongClickListener { view ->
                        showSaveImgUI(viewHolder, view.tag)
                        true
                    }
                }
            }
            // subsampling image item
            2 -> {
                viewHolder.find<View>(R.id.subsamplingView)?.let {
                    it.setOnClickCallback { viewerActions?.dismiss() }
                }
                viewHolder.find<View>(R.id.subsamplingView)?.let {
                    it.setOnLongClickListener { view ->
                        showSaveImgUI(viewHolder, view.tag)
                        true
                    }
                }
            }
        }
    }

    override fun bind(type: Int, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        // The cast throws if the viewer is given any Photo that is not MyData.
        val mData: MyData = (data as MyData)
        // Each item keeps its own URL, and a long-press on it hands that URL to downLodImg.
        viewHolder.itemView.setTag(R.id.photoView, mData.url)
    }

    override fun provideView(parent: ViewGroup): View {
        rootView = parent
        val decorView = parent.inflate(R.layout.layout_indicator)
        indicatorDecor = decorView.findViewById<View>(R.id.indicatorDecor)
        indicator = decorView.findViewById<TextView>(R.id.indicator)
        // The total is set once here; onPageSelected only updates the current number.
        decorView.findViewById<TextView>(R.id.indicator_total).text=imgCount.toString()
        return decorView
    }


    private fun showSaveImgUI(viewHolder: RecyclerView.ViewHolder, tag: Any?) {
        val context = activity!!
        // The URL is read from the item view's tag set in bind; a missing or non-String tag leaves
        // imgUrl empty.
        imgUrl = viewHolder.itemView.getTag(R.id.photoView) as? String ?: ""
        val dialog = Dialog(context, R.style.DialogTheme)
        dialog.setContentView(View.inflate(context, R.layout.layout_pop_bottom, null))
        val window = dialog.window
        // Without a window, the dialog is never shown and none of its entries are wired.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.main_menu_animStyle)//添加动画
            // Full screen width with content height, anchored at the bottom, makes the dialog sit
            // as a bottom sheet.
            window.setLayout(UIUtil.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT)
        } else {
            return
        }
        dialog.show()//显示对话框
        val itemOne = dialog.findViewById<TextView>(R.id.tv_item1)
        val itemTwo = dialog.findViewById<TextView>(R.id.tv_item2)
        val cancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        // Only the first entry and cancel are used.
        itemTwo.visibility = View.GONE
        itemOne.text = "保存图片"
        itemOne.setOnClickListener {
            // The dialog closes before the permission request, whatever its result.
            dialog.dismiss()
            XXPermissions.with(activity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // all is true only when every requested permission was granted; a partial
                        // grant does nothing.
                        if (all) {
                            downLodImg()
                        }
                    }

                    // A denial ends silently, with no message.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    }
                })
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    internal fun downLodImg() {
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtil.toast("保存图片失败！")
            return
        }
        activity?.apply {
            // The target is a "Belvatia" folder in external storage, and the file is named by the
            // current time in milliseconds.
            val targetFile = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "Belvatia",
                System.currentTimeMillis().toString() + ".png")
            // submit starts the download at once and returns a future; the blocking get runs in
            // map on the io scheduler, off the main thread.
            val future = Glide.with(this).asFile().load(imgUrl).submit()
            Observable.just({
            })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { future.get() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // A download failure reaches this toast on the main thread; the empty error
                    // handler in subscribe keeps the error from being rethrown.
                    ToastUtil.toast("保存图片失败！")
                }
                .subscribe({ file ->
                    try {
                        if (file.exists()) {
                            // overwrite is false, so copyTo throws if the timestamped name already
                            // exists; the catch below turns that, or any other copy failure, into
                            // the failure toast.
                            val targetExists = file.copyTo(targetFile, false).exists()
                            if (targetExists) {
                                //重要代码 如果不写，是无法在图库显示的(保存到本地，更新下相册之后才能在相册中显示出来)
                                MediaScannerConnection.scanFile(this@apply, arrayOf(targetFile.toString()),
                                    arrayOf("image/png"), null)
                                ToastUtil.toast("图片保存成功")
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtil.toast("保存图片失败！")
                    }
                }, { })
            // With no activity, downLodImg does nothing.
            return
        }
    }

    override fun onRelease(viewHolder: RecyclerView.ViewHolder, target: View) {
        // Both fades take 200 ms to full transparency; only alpha changes, and the views stay in
        // place.
        viewHolder.find<View>(R.id.customizeDecor)?.animate()?.setDuration(200)?.alpha(0f)?.start()
        indicatorDecor?.animate()?.setDuration(200)?.alpha(0f)?.start()
        release()
    }

    override fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder) {
        // For example, position 2 shows as 3.
        currentPosition = position + 1
        indicator?.text = "$currentPosition"
    }


    private fun processSelectVideo(viewHolder: RecyclerView.ViewHolder) {
        if (videoTask != null) {
            videoTask?.dispose()
        }
    }

    private fun release() {
        // Dropping the observer and the activity lets the activity be collected after the viewer
        // closes; later calls that go through activity do nothing, except showSaveImgUI, which
        // requires it.
        activity?.lifecycle?.removeObserver(this)
        activity = null
        videoTask?.dispose()
        videoTask = null
        lastVideoVH = null
        indicatorDecor = null
        indicator = null
    }
}

/**
 * Looks up the id under the holder's item view; it returns null when the id is absent, and the
 * cast to T is unchecked.
 */
fun <T : View> RecyclerView.ViewHolder.find(id: Int): T? = itemView.findViewById(id)
