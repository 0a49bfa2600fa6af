/*
 * Immutable search label record holding lableId and name alongside pid and pname.
 */
package com.belvatia.net.model

data class SearchLabelModel (
    val lableId:String,
    val name:String,
    val pid:String,
    val pname:String
)
