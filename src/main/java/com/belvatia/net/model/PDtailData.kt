/*
 * Immutable record pairing an optional ProductItemModel goods entry with profile strings; all
 * fields except goods are required, and numeric or flag values are kept as strings.
 */
package com.belvatia.net.model

data class PDtailData(
    val goods: ProductItemModel? = null,
    val cardId: String,
    val faceImg: String,
    val userName: String,
    val nickName: String,
    val memberLevelId: String,
    val personalizedSignature: String,
    val gender: String,
    val age: String,
    val remark: String,
    val distance: String,
    val phone: String,
    val isConcern: String,
    val isAuthentication: String
)
