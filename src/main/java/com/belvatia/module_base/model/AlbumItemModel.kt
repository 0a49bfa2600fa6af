package com.belvatia.module_base.model

/**
 * One album of a profile: pic is its cover path, size the number of pictures in it.
 */
class AlbumItemModel {
    var id: String = ""
    var name: String = ""
    var pic: String = ""
    var size: Int = 0
}
