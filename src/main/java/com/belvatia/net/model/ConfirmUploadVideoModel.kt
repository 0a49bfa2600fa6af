/*
 * Models a video upload confirmation reply: code and success go to BaseModel, while data nests
 * each asset's id, status, description, video URL and cover URLs.
 */
package com.belvatia.net.model

import java.util.ArrayList

class ConfirmUploadVideoModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {

    /**
     * Stays null until assigned, so readers must check it first.
     */
    var data: Data? = null

    data class Data(
        val asset_info_array: ArrayList<AssetInfoArray>
    )
    data class AssetInfoArray(
        val asset_id: String,
        val status: String,
        val description: String,
        val base_info: BaseInfo
    )
    data class BaseInfo(
        val video_url: String,
        val cover_info_array: ArrayList<CoverInfoArray>
    )

    data class CoverInfoArray(
        val cover_url: String
    )

}
