/*
 * Holds a label-list response in which each entry has an id, a name and a sort string.
 */
package com.belvatia.net.model

/**
 *标签
 */
class IndexIndustryLabelModel (code: Int = -1, success:Boolean):BaseModel(code, success){

    var data: List<LabelDta>?= null

    data class LabelDta(val id:String
                     ,val name:String
                     ,val sort:String)
}
