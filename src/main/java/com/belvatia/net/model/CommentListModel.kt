/*
 * Holds a response whose payload is a list of comments, each with its own nested replies, on top
 * of BaseModel's code and success flag. Comments and replies share most author fields. The two
 * defaults for thumbup differ: comments start with an empty string and replies start with "0".
 */
package com.belvatia.net.model

class CommentListModel(code: Int, success: Boolean) : BaseModel(code, success) {
    /**
     * Always starts empty, so readers see zero comments rather than null.
     */
    val data: MutableList<CommentItem> = mutableListOf()

    /**
     * Only isLink and thumbup are var, so these two can be changed on an existing item.
     * commentRepayList defaults to an empty mutable list.
     */
    data class CommentItem(
            val cardId: String,
            val userName: String,
            val nickName: String,
            val faceImg: String,
            val company: String,
            val department: String,
            val position: String,
            val remark: String,
            val memberLevelId: String,
            val gender: String,
            val isConcern: String,
            var isLink: Boolean,
            var thumbup: String = "",
            val isCollect: String,
            val id: String,
            val content: String,
            val likes: String,
            val repay: String,
            val pics: String,
            val createTime: String,
            val dateTimeStr: String,
            val commentRepayList: MutableList<CommentRepayItem> = mutableListOf()
    )

    /**
     * Unlike CommentItem, pid can be changed here. The nested commentRepayList is List<Any>, so
     * only one level of replies is typed.
     */
    data class CommentRepayItem(
            val cardId: String,
            var pid: String,
            val userName: String,
            val nickName: String,
            val faceImg: String,
            val company: String,
            val department: String,
            val position: String,
            val remark: String,
            val memberLevelId: String,
            val gender: String,
            val isConcern: String,
            var isLink: Boolean,
            var thumbup: String = "0",
            val isCollect: String,
            val id: String,
            val name: String,
            val content: String,
            val likes: String,
            val repay: String,
            val pics: String,
            val createTime: String,
            val dateTimeStr: String,
            val commentRepayList: List<Any>
    )


}
