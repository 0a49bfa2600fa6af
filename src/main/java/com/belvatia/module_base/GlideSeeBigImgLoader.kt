/*
 * Feeds images into ImageWatcher through Glide, forwarding Glide's start, failure and ready events
 * to the watcher's LoadCallback.
 */
package com.belvatia.module_base

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.belvatia.module_base.imagewatcher.ImageWatcher
import java.io.File

class GlideSeeBigImgLoader : ImageWatcher.Loader {
    override fun load(context: Context?, uri: Uri?, lc: ImageWatcher.LoadCallback?) {
        var s = uri.toString()
        // A string that does not start with http is treated as a file path and made absolute. For
        // example, "pics/a.jpg" resolves against the working directory.
        if (!s.startsWith("http")){
            s = File(s).absolutePath
        }
        // context and lc must be non-null, or the !! assertions throw. The loading mipmap shows
        // until the image arrives.
        Glide.with(context!!).load(s).placeholder(R.mipmap.ico_loading).into(object: SimpleTarget<Drawable>(){
            override fun onLoadFailed(errorDrawable: Drawable?) {
                lc!!.onLoadFailed(errorDrawable)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                lc!!.onLoadStarted(placeholder)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The drawable is forwarded at its full decoded size, because SimpleTarget
                // requests the original size.
                lc!!.onResourceReady(resource)
            }

        })
    }
}
