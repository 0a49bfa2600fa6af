/*
 * Thin data-access layer for chat messages that passes each call to ChatMsgDao, adding only a
 * shared stream of all messages and array wrapping for updates.
 */
package com.belvatia.module_base.db.repository

import com.belvatia.module_base.db.dao.ChatMsgDao
import com.belvatia.module_base.db.entity.ChatMsg
import kotlinx.coroutines.flow.Flow

class ChatMsgRepository(private val chatMsgDao: ChatMsgDao) {

    /**
     * Fetched once when the repository is built, so every getAllChatMsg caller gets this same Flow
     * instead of a fresh DAO query.
     */
    private val allChatMsg: Flow<List<ChatMsg>> = chatMsgDao.getAllChatMsg()

    fun getAllChatMsg(): Flow<List<ChatMsg>> {
        return allChatMsg
    }

    suspend fun insert(chatMsg: ChatMsg) {
        chatMsgDao.insert(chatMsg)
    }

   suspend fun updateRemark(cardId:String,remark:String) {
        chatMsgDao.updateRemark(cardId,remark)
    }

    fun findUserMsg(cardId:String):Flow<List<ChatMsg>> {
       return chatMsgDao.findUserMsg(cardId)
    }

    fun findChatMsg(msgId:String):ChatMsg? {
        return chatMsgDao.findChatMsg(msgId)
    }

    fun findUserChatMsg(cardId:String):Flow<List<ChatMsg>>{
        return chatMsgDao.findUserChatMsg(cardId)
    }

    suspend fun update(chatMsg: ChatMsg) {
        // The DAO's update takes an array, so the single message is wrapped in a one-element
        // array.
        chatMsgDao.update(arrayOf(chatMsg))
    }

}
