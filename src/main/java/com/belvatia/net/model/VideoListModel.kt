/*
 * Holds a list response whose status passes to BaseModel and whose entries are Data records.
 */
package com.belvatia.net.model

/**
 * code defaults to -1 when omitted; success must always be passed.
 */
class VideoListModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {
    /**
     * Starts null, so callers must handle null as well as an empty list.
     */
    var data: MutableList<Data>? = null

    data class Data(
        var id: String,
        var forwardType: String,
        val cardId: String,
        var entityId: String,
        var thumbup: String,
        val content: String,
        val image: String,
        var itemType: String,
        val faceImg: String,
        val nickName: String, //昵称
        val remark: String,
        var isLink: String,
        val isConcern: String,
        val location: String,
        val url: String,
        val coverUrl: String,
        val videoUrl: String,
        val play: String,
        val comment: String,
        val addr: String,
        val distance: String
    )
}
