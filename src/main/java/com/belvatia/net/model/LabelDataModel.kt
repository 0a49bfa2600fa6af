/*
 * Holds a two-level label tree of LabelItem parents with LabelChildItem children.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.LabelChildItem

class LabelDataModel(code: Int = -1, success:Boolean): BaseModel(code, success) {
    val data: MutableList<LabelItem> = arrayListOf()

    data class LabelItem(val id:String
    ,   val name:String
    ,   val sort:Int){
        // It is declared in the body, so equals, hashCode and copy ignore it.
        val children:MutableList<LabelChildItem> = arrayListOf()
    }
}
