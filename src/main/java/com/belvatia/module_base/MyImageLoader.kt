package com.belvatia.module_base

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import java.io.File

/**
 * Loads a viewer picture with Glide; anything not starting with "http" is a local file path.
 */
class MyImageLoader : ImageLoader {
    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        val url = (data as MyData).url
        view.tag = url
        val source: Any = if (url.startsWith("http")) url else File(url)
        Glide.with(view).load(source).placeholder(R.mipmap.ico_loading).into(view)
    }
}
