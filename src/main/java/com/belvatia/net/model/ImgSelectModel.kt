package com.belvatia.net.model

/**
 * Every field is mutable with a non-null default, so none is ever null.
 */
class ImgSelectModel {
    var type = 0
    var imgUrl = ""
    var imgPath = ""
}
