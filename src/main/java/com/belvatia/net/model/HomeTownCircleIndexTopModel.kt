/*
 * Response model whose nullable data holds hometown strings plus a nearest list of UserSchoolData
 * entries.
 */
package com.belvatia.net.model

class HomeTownCircleIndexTopModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {
    var data: DataBean? = null

    data class DataBean(
        val hometownId: String,
        val hometown: String,
        val groupNumber: String,
        val online: String,
        val nearest: List<UserSchoolData>
    )
}
