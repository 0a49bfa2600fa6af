/*
 * Response model whose data list holds circle entries, each a flat set of profile and relationship
 * fields, all kept as strings.
 */
package com.belvatia.net.model

class CircleFriendsListModel (code: Int, success: Boolean) : BaseModel(code, success) {

    /**
     * Starts empty; as a val it is filled in place and never reassigned.
     */
    val data: MutableList<CircleModel> = mutableListOf()

    data class CircleModel(
        val cardId: String,
        val userName: String,
        val nickName: String,
        val faceImg: String,
        val company: String,
        val department: String,
        val position: String,
        val remark: String,
        val gender: String,
        val age: String,
        val personalizedSignature: String,
        val memberLevelId: String,
        val isConcern: String,
        val isLink: String,
        val isCollect: String,
        val isAuthentication: String,
    )
}
