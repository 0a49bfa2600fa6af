// Stand-in for imageviewer (com.github.iielse.imageviewer, not served by Maven): lets app code close the
// open viewer; the viewer fragment watches this activity-scoped model.
package com.github.iielse.imageviewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ImageViewerActionViewModel : ViewModel() {
    private val dismissRequests = MutableLiveData<Boolean>()
    internal val dismissEvent: LiveData<Boolean> get() = dismissRequests

    fun dismiss() {
        dismissRequests.value = true
    }

    internal fun consumed() {
        dismissRequests.value = false
    }
}
