/*
 * Wraps one PDtailData in data, null until assigned; code defaults to -1.
 */
package com.belvatia.net.model

class ProductDetailModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {

    var data: PDtailData? = null

}
