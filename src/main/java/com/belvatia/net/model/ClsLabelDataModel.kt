/*
 * Wraps a response whose data is a nullable CardInfoModel list, settable only within this class.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.CardInfoModel

class ClsLabelDataModel(code: Int, success: Boolean) : BaseModel(code, success){

    var data: List<CardInfoModel>? = null
        private set

}
