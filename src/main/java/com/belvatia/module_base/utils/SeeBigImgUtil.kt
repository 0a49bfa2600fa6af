/*
 * Opens a full-screen image viewer over a list of image Uris, starting at the tapped position. It
 * first resets the shared transition-view holder named "main" and records the tapped ImageView
 * under that position. The same name is passed to MyTransformer. The builder is then customized
 * with the list size and given a factory for FullScreenImageViewerDialogFragment before being
 * shown.
 */
package com.belvatia.module_base.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.belvatia.module_base.FullScreenImageViewerDialogFragment
import com.belvatia.module_base.MyDataProvider
import com.belvatia.module_base.MyImageLoader
import com.belvatia.module_base.MyTransformer
import com.belvatia.module_base.MyViewerCustomizer
import com.belvatia.module_base.TransitionViewsRef

/**
 * 说明 ：查看图片工具
 */
class SeeBigImgUtil {
    companion object {

        /**
         * 查看大图
         *
         * @param context           context
         * @param initPos           当前点击的图片的position
         * @param imgList           图片集合
         * @param image             当前图片的imageview
         */
        fun toBigImg(context: Context, initPos: Int, imgList: List<Uri>, image: ImageView) {
            // Releasing before providing clears any ImageView left over from an earlier viewer
            // under the same name.
            TransitionViewsRef.releaseTransitionViewRef("main")
            val ref = TransitionViewsRef.provideTransitionViewsRef("main")
            val pos = initPos.toLong()
            // The tapped view is stored under its list index as a Long, the same type the builder
            // uses for initPos.
            ref.put(pos, image)
            val provider = MyDataProvider(imgList)
            val loader = MyImageLoader()
            val transformer = MyTransformer("main")
            val builder = ImageViewerBuilder(
                    context = context,
                    initPos = pos,
                    loader = loader,
                    provider = provider,
                    transformer = transformer
            )
            // The context is cast to FragmentActivity, so any other context type throws
            // ClassCastException.
            MyViewerCustomizer(imgList.size).process(context as FragmentActivity, builder)

            builder.setViewerFactory(object : ImageViewerDialogFragment.Factory() {
                override fun build(): ImageViewerDialogFragment {
                    return FullScreenImageViewerDialogFragment()
                }
            })
            builder.show()
        }

        /**
         * Always returns false and reads no state.
         */
        fun back(): Boolean {
            return false
        }
    }
}
