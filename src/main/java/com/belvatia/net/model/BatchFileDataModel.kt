/*
 * Wraps a batch file response; data must be assigned before reading.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.UploadFileModel

class BatchFileDataModel(code: Int, success: Boolean) : BaseModel(code, success) {
    lateinit var data: List<UploadFileModel>
}
