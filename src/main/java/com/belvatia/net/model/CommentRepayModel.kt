/*
 * Wraps a response holding one nullable CommentRepayItem, settable only within this class.
 */
package com.belvatia.net.model

class CommentRepayModel(code: Int, success: Boolean) : BaseModel(code, success){

    var data: CommentListModel.CommentRepayItem? = null
        private set

}
