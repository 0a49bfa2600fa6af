/*
 * Plain mutable holder for a type, an image URL and path, and a View visibility that starts as
 * GONE.
 */
package com.belvatia.user.model

import android.view.View

class AddAlbumModel {
    var type = 0
    lateinit var imgUrl: String
    var isBottomTextShow: Int = View.GONE
    var imgPath = ""
}
