/*
 * Room DAO for the chat_msg table. Methods returning Flow re-emit whenever the table changes, and
 * the suspend methods run as coroutines instead of blocking the caller.
 */
package com.belvatia.module_base.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.belvatia.module_base.db.entity.ChatMsg
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatMsgDao {
    @Query("SELECT * FROM chat_msg ORDER BY time DESC ")
    fun getAllChatMsg(): Flow<List<ChatMsg>>

    /**
     * A row that already has this msgId is overwritten instead of raising a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(chatMsg: ChatMsg)

    @Update
    suspend fun update(chatMsg: Array<ChatMsg>)

    @Query("DELETE FROM chat_msg")
    suspend fun deleteAll()

    @Query("SELECT * FROM chat_msg WHERE msgId = :msgId")
    fun findChatMsg(msgId: String): ChatMsg?


    @Query("SELECT * FROM chat_msg WHERE (sendId = :cardId OR receivingId =:cardId)ORDER BY time ASC")
    fun findUserChatMsg(cardId: String): Flow<List<ChatMsg>>

    /**
     * Only rows with an empty remark are listed, and GROUP BY time keeps one row per distinct time
     * value. Once updateRemark sets a remark on a contact's received rows, those rows drop out of
     * this list.
     */
    @Query("SELECT * FROM chat_msg WHERE (sendId = :cardId OR receivingId =:cardId )and remark = ''  GROUP BY  time ORDER BY time DESC ")
    fun findUserMsg(cardId: String): Flow<List<ChatMsg>>

    @Query("UPDATE chat_msg SET remark = :remark WHERE receivingId =:cardId")
    suspend fun updateRemark(cardId: String, remark: String)
}
