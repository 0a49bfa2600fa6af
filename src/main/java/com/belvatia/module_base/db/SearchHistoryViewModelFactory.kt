/*
 * A ViewModelProvider factory that hands one repository to a new SearchHistoryViewModel and throws
 * for any other class.
 */
package com.belvatia.module_base.db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvatia.module_base.db.repository.SearchHistoryRepository

/**
 * Makes SearchHistoryViewModel over the given repository.
 */
class SearchHistoryViewModelFactory(private val repository: SearchHistoryRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself gets a
        // SearchHistoryViewModel, and the unchecked cast still holds.
        if (modelClass.isAssignableFrom(SearchHistoryViewModel::class.java)) {
            return SearchHistoryViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
