/*
 * Response model with a single string state. The code defaults to -1 when omitted.
 */
package com.belvatia.net.model

class ApplyServiceStateModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {
    /**
     * 服务商申请状态
     */
    var data: String = ""
}
