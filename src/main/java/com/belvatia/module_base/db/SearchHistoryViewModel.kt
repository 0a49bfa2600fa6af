/*
 * Exposes saved search history to the UI as LiveData, newest first, and passes inserts and clears
 * through to the repository.
 */
package com.belvatia.module_base.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.belvatia.module_base.db.entity.SearchHistory
import com.belvatia.module_base.db.repository.SearchHistoryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchHistoryViewModel(private val repository: SearchHistoryRepository) : ViewModel() {

    /**
     * Converts the repository Flow once, so every observer shares one query that re-emits whenever
     * the table changes.
     */
    val allSearchHistory: LiveData<List<SearchHistory>> = repository.allSearchHistory.asLiveData()

    /**
     * The returned Job lets a caller wait for or cancel the write.
     */
    fun insert(searchHistory: SearchHistory): Job = viewModelScope.launch {
        repository.insert(searchHistory)
    }
    /**
     * Runs on the caller's thread, unlike insert.
     */
    fun delHistory(){
        repository.delAllHistory()
    }

}
