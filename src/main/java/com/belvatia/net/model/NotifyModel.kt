/*
 * Models one notification entry for a multi-type list adapter, whose itemType picks the layout
 * from contentFormat. Sender details sit in SendInfo with optional tags. Most fields default to
 * empty strings, but sendInfoVo and tagList default to null.
 */
package com.belvatia.net.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class NotifyModel : MultiItemEntity {
    val sendId = ""
    val acceptId = ""
    val messageId = ""
    val title = ""
    var contentFormat = 0
        private set
    var content = ""
    val createTime = ""
    val distance = ""
    var sendInfoVo: SendInfo? = null
        private set

    data class SendInfo(
        val faceImg: String = "",
        val memberLevelId: String = "",
        val userName: String = "",
        val nickName: String = "",
        val gender: String = "",
        val remark: String = "",
        val age: String = "",
        val distance: String = "",
        var isBlack: String = "",
        var isConcern: String = "",
        var personalizedSignature: String = "",
        val company: String = "",
        val position: String = "",
        val tagList: ArrayList<TagList>? = null
    ) {
        /** isConcern under the name the notify list writes it. */
        var concern: String
            get() = isConcern
            /**
             * The isConcern property already takes the JVM setter name setConcern, so this setter
             * is renamed to avoid a clashing signature.
             */
            @JvmName("setConcernValue") set(value) {
                isConcern = value
            }
    }

    data class TagList(
        val tagId: String,
        val name: String
    )

    // Items without a content format are shown as type 1
    override val itemType: Int get() {
        /**
         * For example, contentFormat 3 yields item type 3, while the default 0 yields 1.
         */
        if (contentFormat != 0) {
            return contentFormat
        }
        return 1
    }
}
