package com.belvatia.net.model

import com.belvatia.module_base.model.CardInfoModel

class CardInfoDataModel(code: Int, success: Boolean) : BaseModel(code, success) {
    /**
     * Only this class can assign it, so outside readers see null until it is populated.
     */
    var data: CardInfoModel? = null
        private set
}
