/*
 * Builds one process-wide Room database in a file named "search_history_database", holding only
 * the SearchHistory table, and hands out its DAO.
 */
package com.belvatia.module_base.db.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.belvatia.module_base.db.dao.SearchHistoryDao
import com.belvatia.module_base.db.entity.SearchHistory

/**
 *@function 数据库版本和实体类
 */
@Database(entities = [SearchHistory::class], version = 1, exportSchema = false)
abstract class SearchHistoryRoomDatabase : RoomDatabase() {

    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {
        /**
         * Built lazily on first use. The synchronized getter guards every read and write of this
         * field.
         */
        private var db: SearchHistoryRoomDatabase? = null

        @Synchronized
        fun getDatabase(context: Context): SearchHistoryRoomDatabase {
            if(db == null){
                // allowMainThreadQueries lets the non-suspend DAO calls run on the main thread
                // without Room throwing.
                db = Room.databaseBuilder(
                    context.applicationContext,
                    SearchHistoryRoomDatabase::class.java,
                    "search_history_database"
                ).allowMainThreadQueries().build()
            }
            return db!!
        }
    }
}
