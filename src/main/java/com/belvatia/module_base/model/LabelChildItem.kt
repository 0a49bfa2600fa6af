/*
 * Holds a label's id, name and sort. Equality and copy use only these three constructor values and
 * ignore the body fields.
 */
package com.belvatia.module_base.model

data class LabelChildItem(val id: String, val name: String, val sort: Int) {

    val pid = ""
    val pname = ""
    val lableId = ""
    val tagId = ""
}
