/*
 * Wraps a response listing CommentRepayItem entries, starting from an empty read-only list.
 */
package com.belvatia.net.model

class CommentRepayListModel(code: Int, success: Boolean) : BaseModel(code, success){

    val data: List<CommentListModel.CommentRepayItem> = ArrayList()

}
