/*
 * Room entity stored as one row of chat_msg, with msgId as the primary key. The text, voice, image
 * and location fields are nullable and can sit in the same row, with msgType stored alongside
 * them. Every column, including time and the coordinates, is kept as a String, so time ordering in
 * queries compares text.
 */
package com.belvatia.module_base.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only duration and msgState are mutable after construction, and duration defaults to "0" when it
 * is not passed.
 */
@Entity(tableName = "chat_msg")
data class ChatMsg(
    /**
     * 消息编号
     */
    @PrimaryKey
     val msgId: String,
    /**
     * 用户ID
     */
     val userId: String,
    /**
     *发送用户id
     */
     val sendId: String,
    /**
     *接收用户id
     */
    val receivingId: String,
    /**
     *发送用户昵称
     */
    val sendNickName: String,
    /**
     *接收用户昵称
     */
    val receivingNickName: String,
    /**
     *发送用户头像URL
     */
    val sendAvatar: String,
    /**
     *接收用户头像URL
     */
    val receivingAvatar: String,
    /**
     *发送用户性别
     */
    val sendSex: String,
    /**
     *接收用户性别
     */
    val receivingSex: String,
    /**
     *文本消息
     */
    val textMsg: String?,
    /**
     *语音消息URl
     */
    val voiceMsg: String?,
    var duration: String="0",
    /**
     * 图片消息
     */
    val imgMsg: String?,
    /**
     *地址消息
     */
    val locationMsg: String?,
    /**
     *经度
     */
    val longitude: String?,
    /**
     *纬度
     */
    val latitude: String?,
    /**
     * 消息类型
     */
    val msgType: String,
    /**
     * 是否为接收消息
     */
    val isDirection: String,
    /**
     * 消息发送状态
     */
    var msgState: String,
    /**
     *扩展字段
     */
    val extras: String,
    /**
     *时间
     */
    val time: String,
    /**
     *备注
     */
    val remark: String



)
