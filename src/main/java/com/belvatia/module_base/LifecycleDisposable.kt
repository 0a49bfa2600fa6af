/*
 * Disposes an Rx Disposable when its Lifecycle reaches ON_DESTROY, once this observer has been
 * added to that lifecycle.
 */
package com.belvatia.module_base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable

class LifecycleDisposable(
    private val lifecycle: Lifecycle,
    private val disposable: Disposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposable.dispose()
        // Removing itself stops further callbacks and drops the lifecycle's reference to this
        // observer.
        lifecycle.removeObserver(this)
    }
}
