/*
 * Describes a nearby-people response: the inherited code and success flags plus a list of person
 * records, each with profile text, relationship flags and two kinds of labels.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.LabelChildItem

class NearByPersonListModel(code: Int, success: Boolean) : BaseModel(code, success) {
    /**
     * Starts empty and is never reassigned, so callers can iterate without a null check.
     */
    val data: MutableList<NearByPersonModel> = mutableListOf()

    /**
     * Every scalar field, even distance, age and the is* flags, is a String, so callers must parse
     * them.
     */
    data class NearByPersonModel(
        val cardId: String,
        val companyId: String,
        val positionId: String,
        val distance: String,
        val userName: String,
        val nickName: String,
        val faceImg: String,
        val company: String,
        val department: String,
        val position: String,
        val remark: String,
        val gender: String,
        val age: String,
        val hometown: String,
        val personalizedSignature: String,
        val memberLevelId: String,
        val isConcern: String,
        val isLink: String,
        val isCollect: String,
        val isAuthentication: String,
        val isInvite: String,
        val isDisturb: String,
        val isTop: String,
        val isForwardVoice: String,
        val isBlack: String,
        val dateTime: String,
        val tagList: ArrayList<TagList>,
        var lableList: ArrayList<LabelChildItem>
    )

    data class TagList(
        val tagId: String,
        val name: String
    )
}
