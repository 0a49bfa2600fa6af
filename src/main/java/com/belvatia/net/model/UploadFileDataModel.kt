package com.belvatia.net.model

import com.belvatia.module_base.model.UploadFileModel

/**
 * One uploaded file; BatchFileDataModel is the list form.
 */
class UploadFileDataModel(code: Int, success: Boolean) : BaseModel(code, success) {
    lateinit var data: UploadFileModel
}
