/*
 * Base RxJava observer that passes its lifecycle to bindLifecycle on construction and ignores
 * every event unless a subclass overrides it.
 */
package com.belvatia.module_base

import androidx.lifecycle.Lifecycle
import io.reactivex.observers.DisposableObserver

open class ObserverAdapter<T>(lifecycle: Lifecycle) : DisposableObserver<T>() {

    init {
        // Runs during construction, before any subclass initializer.
        this.bindLifecycle(lifecycle)
    }

    override fun onNext(t: T) {

    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {

    }
}
