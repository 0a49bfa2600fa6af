/*
 * Models an article list response: code, defaulting to -1, and success pass to BaseModel, while
 * each Data entry keeps one article's text, links and counters, all as strings.
 */
package com.belvatia.net.model

class ArticleListModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {
    /**
     * Null until assigned, so readers must handle a missing list.
     */
    var data: List<Data>? = null

    data class Data(val id: String,
               val cardId: String,
               val title: String,
               val description: String,
               val image: String,
               val contentLink: String,
               val location: String,
               val type : String,
               val isOriginal:String,
               val isRecommended:String,
               val status:String,
               val visits :String,
               val collect :String,
               val thumbup:String,
               val comment:String,
               val forward :String,
               val content :String,
               val createTime :String,
               val updateTime: String)
}
