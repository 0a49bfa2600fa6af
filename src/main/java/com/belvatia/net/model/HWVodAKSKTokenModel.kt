/*
 * Response model whose nullable data bundles several strings, an untyped subtitleUploadUrls value
 * and a nested TargetData giving bucket, location and objectKey.
 */
package com.belvatia.net.model

class HWVodAKSKTokenModel(code: Int = -1, success: Boolean) :
    BaseModel(code, success) {
    var data: Data? = null

    data class Data(
        var ak: String,
        var expiresAt: String,
        val sk: String,
        var token: String,
        var signature: String,
        var videoUploadUrl: String,
        var assetId: String,
        var subtitleUploadUrls: Any?,
        var target: TargetData
    )

    /**
     * Declared inside the model class, so Java code refers to it as
     * HWVodAKSKTokenModel.TargetData.
     */
    data class TargetData(
        val bucket: String,
        val location: String,
        val objectKey: String
    )
}
