/*
 * Plain mutable holder for ico, title and desc, all required at construction.
 */
package com.belvatia.user.model

class PbGiftInviteModel(
    var ico:Int,
    var title:String,
    var desc:String
)
