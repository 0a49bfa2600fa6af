/*
 * Holds a contact-list response: the base result code and success flag, plus a list of contact
 * records, each with its own tags and labels.
 */
package com.belvatia.net.model

import com.belvatia.module_base.model.LabelChildItem

/**
 * The code defaults to -1 when it is not given; data starts as an empty mutable list, so callers
 * can read it without a null check.
 */
class ContactModel(code : Int = -1,success: Boolean) : BaseModel(code, success){
    var data : MutableList<Data> = mutableListOf()
    data class Data(
        val cardId : String,
        val companyId : String,
        val company : String,
        val department : String,
        val positionId : String,
        val position : String,
        val faceImg : String,
        val userName : String,
        val nickName : String,
        val memberLevelId : String,
        var gender : String,
        val remark : String,
        val count : String,
        val age : String,
        var isInvite : String,
        var isVip  : Boolean,
        val isConcern : String,
        val isTop : String,
        val isDisturb : String,
        val isForwardVoice : String,
        val isBlack : String,
        val distance : String,
        val dateTime : String,
        val isOfficial : String ,
        val personalizedSignature : String,
        val isAuthentication : String ,
        val tagList: ArrayList<TagList>,
        var lableList : ArrayList<LabelChildItem>
    ) {
        /** isInvite under the name the invite screens write it. */
        var invite: String
            get() = isInvite
            // Kotlin gives the var isInvite a JVM setter named setInvite, the same name this
            // property would get, so the rename keeps the two setters from clashing.
            @JvmName("setInviteValue") set(value) {
                isInvite = value
            }
    }

    data class TagList(
        val tagId: String,
        val name : String
    )
}
