/*
 * Wraps a nullable CardInfoModel that callers can read but not assign.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.CardInfoModel

class CardInfoDataModel(code: Int, isRequestSuccess: Boolean) : BaseModel(code, isRequestSuccess) {
    var data: CardInfoModel? = null
        private set
}
