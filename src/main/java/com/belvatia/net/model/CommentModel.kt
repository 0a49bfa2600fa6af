/*
 * Wraps a response holding one nullable CommentItem, settable only within this class.
 */
package com.belvatia.net.model

class CommentModel(code: Int, success: Boolean) : BaseModel(code, success){

    var data: CommentListModel.CommentItem? = null
        private set

}
