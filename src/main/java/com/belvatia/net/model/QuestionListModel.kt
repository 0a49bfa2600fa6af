/*
 * Response model holding a list of question entries, each with id, problem text, url, sort and
 * timestamps.
 */
package com.belvatia.net.model

class QuestionListModel(code: Int, success: Boolean) : BaseModel(code, success) {
    /**
     * Starts empty, never null, so callers can iterate without a null check.
     */
    val data: MutableList<QuestionModel> = mutableListOf()

    data class QuestionModel(
            val id: String,
            val problem: String,
            val url: String,
            val sort: String,
            val createTime: String,
            val updateTime: String
    )
}
