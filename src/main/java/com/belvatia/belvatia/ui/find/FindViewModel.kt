/*
 * Holds one fixed title string and exposes it as read-only LiveData over a private mutable holder.
 */
package com.belvatia.belvatia.ui.find

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FindViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "发现"
    }
    val text: LiveData<String> = _text
}
