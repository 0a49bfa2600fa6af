package com.belvatia.module_base.model

/**
 * One area (province, city, district or township) of the area picker; pid is its parent's id.
 */
class AreaSelectModel {
    var id: String = ""
    var pid: String = ""
    var name: String = ""
    var cityCode: String? = null
}
