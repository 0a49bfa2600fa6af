/*
 * Mutable image holder with no BaseModel parent, so it has no code or success flag.
 */
package com.belvatia.net.model

class AlbumImgShowModel  {
    /**
     * 图片类型
     */
    var imgType: Int = 0

    /**
     * 用来显示的图片路径(网络路径)
     */
    var imgUrl: String = ""

    /**
     * 提交转换用本地文件路径
     */
    var imgPath: String = ""
}
