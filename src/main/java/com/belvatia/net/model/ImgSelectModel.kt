/*
 * Mutable image entry with a type number and two strings, empty by default.
 */
package com.belvatia.net.model

class ImgSelectModel {
    var type = 0
    var imgUrl = ""
    var imgPath = ""

    /**
     * JvmName keeps these from clashing with the properties' generated JVM setters.
     */
    @JvmName("typeSet") fun setType(value: Int) { type = value }
    @JvmName("imgUrlSet") fun setImgUrl(value: String) { imgUrl = value }
    @JvmName("imgPathSet") fun setImgPath(value: String) { imgPath = value }
}
