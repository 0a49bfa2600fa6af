/*
 * Holds a list of UserInfoModel.Data entries that starts empty and is never null.
 */
package com.belvatia.net.model

import java.util.ArrayList

class BlackListModel(code: Int, success: Boolean) : BaseModel(code, success) {
    val data: MutableList<UserInfoModel.Data> = ArrayList()
}
