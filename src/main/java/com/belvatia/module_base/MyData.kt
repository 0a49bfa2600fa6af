package com.belvatia.module_base

import com.github.iielse.imageviewer.core.Photo

/**
 * One picture of the big-image viewer: its position is its id, url is a web address or a local
 * path.
 */
class MyData(val id: Long, val url: String) : Photo {
    override fun id(): Long = id

    override fun itemType(): Int = 1
}
