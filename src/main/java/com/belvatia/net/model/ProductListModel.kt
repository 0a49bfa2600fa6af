/*
 * Wraps a list of ProductItemModel in data, null until assigned; code defaults to -1.
 */
package com.belvatia.net.model

class ProductListModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {

    var data: List<ProductItemModel>? = null

}
