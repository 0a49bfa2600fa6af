/*
 * Room database that holds only the ChatMsg table at schema version 1. getDatabase hands out one
 * shared instance per process, and that instance provides the ChatMsgDao.
 */
package com.belvatia.module_base.db.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.belvatia.module_base.db.dao.ChatMsgDao
import com.belvatia.module_base.db.entity.ChatMsg

@Database(entities = [ChatMsg::class], version = 1, exportSchema = true)
abstract class ChatMsgRoomDatabase : RoomDatabase() {
    abstract fun chatMsgDao(): ChatMsgDao

    companion object {
        @Volatile
        private var INSTANCE: ChatMsgRoomDatabase? = null
        fun  getDatabase(context: Context): ChatMsgRoomDatabase {
            // The fast path reads the volatile field once without locking. The second check inside
            // synchronized stops two racing threads from each building a database.
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                INSTANCE?.let { return it }
                // Building from applicationContext keeps the cached instance from holding a
                // reference to an Activity.
                val instance =
                    Room.databaseBuilder(context.applicationContext,
                        ChatMsgRoomDatabase::class.java,
                        "chat_msg_database").build()
                INSTANCE = instance
                return instance
            }
        }
    }

}
