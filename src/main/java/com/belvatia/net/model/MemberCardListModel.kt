/*
 * Response model whose mutable data list of VipPriceModel entries starts empty.
 */
package com.belvatia.net.model

class MemberCardListModel(
    code: Int,
    success: Boolean
): BaseModel(code, success) {

  val data = mutableListOf<VipPriceModel>()
}
