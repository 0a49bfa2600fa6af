/*
 * Defines one row of MM_USER_INFO, keyed by card_id. Nickname, avatar, remark and VIP level may be
 * null; sex may not.
 */
package com.belvatia.module_base.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MM_USER_INFO")
class UserInfoBean (
    @PrimaryKey
    @ColumnInfo(name = "card_id")val userId: String,
    @ColumnInfo(name = "nick_name")val nickName: String?,
    @ColumnInfo(name = "avatar")val avatar: String?,
    @ColumnInfo(name = "sex")val sex: String,
    @ColumnInfo(name = "remark")val remark: String?,
    @ColumnInfo(name = "is_vip")val isVip: Boolean,
    @ColumnInfo(name = "vip_level")val vipLevel: String?,
)
