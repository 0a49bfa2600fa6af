/*
 * Holds the single Room database for user info in the file "user_info_database" and gives out
 * UserInfoDao through it.
 */
package com.belvatia.module_base.db.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.belvatia.module_base.db.dao.UserInfoDao
import com.belvatia.module_base.db.entity.UserInfoBean

@Database(entities = [UserInfoBean::class], version = 1, exportSchema = false)
abstract class UserInfoRoomDatabase : RoomDatabase() {

    abstract fun userInfoDao(): UserInfoDao

    companion object {
        //@Volatile该注解标志的成员变量在多线程环境中保证其可见性 ，单例模式的内部数据库实例
        @Volatile
        private var INSTANCE: UserInfoRoomDatabase? = null
        fun getDatabase(context: Context): UserInfoRoomDatabase {
            // Fast path: returns the cached instance without taking the lock.
            return INSTANCE ?: synchronized(this) {
                // Checked again inside the lock. Two threads that both saw null would otherwise
                // each build a database.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    UserInfoRoomDatabase::class.java,
                    "user_info_database"
                ).allowMainThreadQueries().build()
                // Publishing through the @Volatile field makes the built instance visible to later
                // fast-path reads.
                INSTANCE = instance
                instance
            }
        }
    }
}
