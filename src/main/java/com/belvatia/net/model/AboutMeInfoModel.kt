/*
 * Describes a profile response: the BaseModel constructor receives the status code and success
 * flag, and the payload sits in the nullable data field. The nested data classes give the payload
 * its shape: album entries, a hometown with images, a list of circle members, a signature, a
 * company and a creation date.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.AlbumItemModel

/**
 * When no code is given it is -1; success has no default and must always be passed.
 */
class AboutMeInfoModel(code: Int = -1, success: Boolean) : BaseModel(code, success) {

    /**
     * Stays null until assigned, so callers must null-check it before reading any profile fields.
     */
    var data: Data? = null

    data class Data(
        val cardAlbumList: List<AlbumItemModel>,
        val cardAnswersList: List<Any>,
        val hometown: Hometown,
        val myCircle: List<CircleModel>,
        val personalResume: Boolean,
        val personalizedSignature: String,
        val createDate: String,
        val company: String
    )

    data class CardAlbum(
        val albumInfo: Any,
        val cardId: String,
        val icon: Any,
        val id: String,
        val idSelect: Any,
        val name: String,
        val pic: String,
        val remark: Any,
        val size: Int,
        val sort: Any
    )

    /**
     * The three text fields fall back to empty strings, but imageList has no default and must
     * always be supplied.
     */
    data class Hometown(
        val hometown: String = "",
        val hometownId: String="",
        val imageList: List<Any>,
        val weather: String=""
    )

    /**
     * The isConcern, isLink and isCollect flags are typed as String, not Boolean, so checks must
     * compare text values.
     */
    data class CircleModel(
        val cardId:String,
        val userName:String,
        val nickName:String,
        val faceImg:String,
        val company:String,
        val department:String,
        val position:String,
        val remark:String,
        val memberLevelId:String,
        val gender:String,
        val isConcern:String,
        val isLink:String,
        val isCollect:String,
        val personalizedSignature:String
    )
}
