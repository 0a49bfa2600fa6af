/*
 * Holds one fixed label string in LiveData, set once at construction and exposed to observers only
 * as read-only LiveData.
 */
package com.belvatia.belvatia.ui.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MsgViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "消息"
    }
    val text: LiveData<String> = _text
}
