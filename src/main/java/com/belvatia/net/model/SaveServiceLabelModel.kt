/*
 * Reuses ServiceLabelListModel.Data as its optional payload; code defaults to -1.
 */
package com.belvatia.net.model

class SaveServiceLabelModel(code: Int = -1, success: Boolean): BaseModel(code, success) {
    var data: ServiceLabelListModel.Data? = null
}
