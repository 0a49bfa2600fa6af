/*
 * Defines a model holding an optional list of Data records, each with flags and profile fields all
 * typed as String plus a list of TagList entries, on top of the code and success values that go to
 * BaseModel.
 */
package com.belvatia.net.model

/**
 * code falls back to -1 when omitted, but success has no default and must always be passed.
 */
class VisitorListModel (code:Int=-1,success:Boolean) :BaseModel(code,success) {

   data class Data(
       val cardId:String,
       val faceImg:String,
       val nickName:String,
       val isAuthentication:String,
       val companyId:String,
       val company:String,
       val position:String,
       val personalizedSignature:String,
       val distance:String,
       val memberLevelId:String,
       val gender:String,
       val remark:String,
       val isInvite:String,
       val isConcern:String,
       val isTop:String,
       val isDisturb:String,
       val isForwardVoice:String,
       val isBlack:String,
       val dateTime:String,
       val createTime:String,
       val count:String,
       val age:String,
       val tagList:ArrayList<TagList>
   )

    data class TagList(
        val tagId:String,
        val name:String
    )

    /**
     * data stays null until assigned, so callers must handle null as well as an empty list.
     */
    var data: List<Data>? = null

}
