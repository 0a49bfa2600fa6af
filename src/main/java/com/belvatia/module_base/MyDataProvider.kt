package com.belvatia.module_base

import android.net.Uri
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.Photo

/**
 * Gives the viewer one MyData per picture, numbered by position in the list.
 */
class MyDataProvider(private val imgList: List<Uri>) : DataProvider {
    override fun loadInitial(): List<Photo> =
        imgList.mapIndexed { index, uri -> MyData(index.toLong(), uri.toString()) }
}
