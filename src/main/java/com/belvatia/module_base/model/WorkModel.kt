/*
 * Mutable record of one work-history entry linked to a card, with dates and text kept as strings.
 */
package com.belvatia.module_base.model

class WorkModel {

    var id:String = ""
    var cardId:String = ""
    var companyName:String = ""
    var position:String = ""
    var department:String = ""
    var industry:String = ""
    var startTime:String = ""
    var endTime:String = ""
    var description:String = ""
    var personalityTag:String = ""
    var sort:String? = ""
    var idSelect:Boolean = false

}
