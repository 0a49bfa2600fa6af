/*
 * Response model whose data lists WhoGoodMeItem person cards, each with profile text, link and
 * collect flags and a TagList of id and name pairs, while code and success are passed to
 * BaseModel.
 */
package com.belvatia.net.model

class WhoGoodMeListModel(code: Int, success: Boolean) : BaseModel(code, success) {
    /**
     * Defaults to an empty list, and nothing in this class adds to it.
     */
    val data: List<WhoGoodMeItem> = mutableListOf()

    /**
     * isConcern and isAuthentication are strings, while isLink and isCollect are booleans.
     */
    data class WhoGoodMeItem(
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
        val createTime: String = "",
        val isAuthentication: String = "",
        val distance: String = "",
        val personalizedSignature: String = "",
        val isLink: Boolean,
        val isCollect: Boolean,
        val tagList: ArrayList<TagList>,
    )

    data class TagList(
        val tagId: String,
        val name: String
    )
}
