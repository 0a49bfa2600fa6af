/*
 * Carries an article-import response: code and success go to BaseModel, while data holds the
 * article and its author's card details.
 */
package com.belvatia.net.model

/**
 * 导入文章
 */
class ImportArticleModel(code: Int = -1,success:Boolean):BaseModel(code, success) {
    /**
     * Null until assigned, so readers must check it before use.
     */
    var data: Data? = null

    data class Data(val cardId:String
               ,val userName:String
               ,val nickName:String
               ,val faceImg:String
               ,val company:String
               ,val department:String
               ,val position:String
               ,val remark:String
               ,val personalizedSignature:String
               ,val memberLevelId:String
               ,val title:String
               ,val coverImage:String
               ,val parkLink:String
               ,val content:String)
}
