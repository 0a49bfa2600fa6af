/*
 * Upload result record; its lateinit fields throw if read before being assigned.
 */
package com.belvatia.module_base.model

class UploadFileModel {
    var assetId:String = ""
    lateinit var url:String
    lateinit var fileName:String
    lateinit var bucketName:String


}
