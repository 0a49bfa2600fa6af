/*
 * equals, hashCode and copy use only ico and name, not the body properties.
 */
package com.belvatia.user.model

data class VipRiModel(var ico: Int, var name: String) {
    var introImg = 0
    var title = ""
    var desc = ""
    var vipRiList: List<String> = ArrayList()
}
