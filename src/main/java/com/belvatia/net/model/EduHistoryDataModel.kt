/*
 * Pairs the base result code and success flag with a list of education entries that starts empty.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.EduModel

class EduHistoryDataModel(code : Int, success: Boolean ) : BaseModel(code, success){
    val data : MutableList<EduModel> = mutableListOf()
}
