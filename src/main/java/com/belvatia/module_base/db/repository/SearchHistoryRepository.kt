/*
 * Thin layer between the ViewModel and SearchHistoryDao, with no caching or threading of its own.
 */
package com.belvatia.module_base.db.repository

import com.belvatia.module_base.db.dao.SearchHistoryDao
import com.belvatia.module_base.db.entity.SearchHistory
import kotlinx.coroutines.flow.Flow

class SearchHistoryRepository (
    private val searchHistoryDao: SearchHistoryDao)
{
    fun insert(searchHistory: SearchHistory){
        searchHistoryDao.insert(searchHistory)
    }

    /**
     * Obtained once at construction. The query runs again for each new collector.
     */
    val allSearchHistory: Flow<MutableList<SearchHistory>> = searchHistoryDao.getSearchHistory()

    fun delAllHistory(){
        searchHistoryDao.deleteAll()
    }

}
