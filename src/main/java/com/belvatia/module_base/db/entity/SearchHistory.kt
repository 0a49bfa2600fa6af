/*
 * Defines one search history row: the searched text is the unique key, and the time is stored as
 * text.
 */
package com.belvatia.module_base.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_history_table")
data class SearchHistory (
    @PrimaryKey
    @ColumnInfo(name = "search_content")
    val searchContent: String,

    @ColumnInfo(name = "search_time")
    val searchTime: String
)
