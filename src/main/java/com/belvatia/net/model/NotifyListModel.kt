/*
 * Notification list response: BaseModel status plus a NotifyModel list that starts empty.
 */
package com.belvatia.net.model

class NotifyListModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {
    var data = mutableListOf<NotifyModel>()
}
