/*
 * Module startup hook: onCreate opens the search-history Room database and wraps its DAO in a
 * repository, exposing both through companion lateinit fields, so reading them before onCreate
 * runs throws UninitializedPropertyAccessException.
 */
package com.belvatia.find

import com.belvatia.module_base.BaseApplication
import com.belvatia.module_base.config.ApplicationImpl
import com.belvatia.module_base.db.database.SearchHistoryRoomDatabase
import com.belvatia.module_base.db.repository.SearchHistoryRepository
import com.belvatia.module_base.utils.LogUtil

class FindApplication : ApplicationImpl {

    override fun onCreate(application: BaseApplication) {
        LogUtil.logD("FindApplication --- onCreate")
        searchHistoryDatabase = SearchHistoryRoomDatabase.getDatabase(application)
        searchHistoryRepository = SearchHistoryRepository(searchHistoryDatabase.searchHistoryDao())
    }

    companion object{
        lateinit var searchHistoryDatabase: SearchHistoryRoomDatabase
        lateinit var searchHistoryRepository: SearchHistoryRepository

        /**
         * Read-only alias for searchHistoryRepository that returns the same instance set in
         * onCreate.
         */
        val repository: SearchHistoryRepository
            get(){
            return searchHistoryRepository
        }
    }

}
