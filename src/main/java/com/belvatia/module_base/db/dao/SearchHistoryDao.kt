/*
 * Room data access for the search history table: it adds entries, clears them all, and streams
 * them newest first.
 */
package com.belvatia.module_base.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvatia.module_base.db.entity.SearchHistory
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHistoryDao {

    /**
     * search_content is the primary key, so saving the same text again replaces the old row with
     * the new time, moving that entry to the top of the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg searchHistory:SearchHistory)

    /**
     * 清空表
     */
    @Query("DELETE FROM search_history_table")
    fun deleteAll()

    /**
     * 提供所有项目
     */
    @Query("SELECT * from search_history_table order by search_time desc")
    fun getSearchHistory(): Flow<MutableList<SearchHistory>>
}
