package com.belvatia.module_base

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import io.reactivex.disposables.Disposable

/** Clicks closer together than this are dropped, so a double tap runs the block once. */
private const val CLICK_INTERVAL = 500L

/**
 * Click listener that ignores repeated taps within CLICK_INTERVAL ms.
 */
fun View.setOnClickCallback(block: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= CLICK_INTERVAL) {
            lastClick = now
            block()
        }
    }
}

/**
 * Disposes this when the lifecycle is destroyed.
 */
fun Disposable.bindLifecycle(lifecycle: Lifecycle) {
    lifecycle.addObserver(LifecycleDisposable(lifecycle, this))
}

/**
 * Inflates the layout with this group as parent, without attaching it.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int): View =
    LayoutInflater.from(context).inflate(layoutId, this, false)
