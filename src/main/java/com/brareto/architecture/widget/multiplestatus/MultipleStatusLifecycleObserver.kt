/*
 * Drives a MultipleStatusLayout from a lifecycle: ON_CREATE shows Init and ON_START shows Loading,
 * so Loading returns after every restart of the owner.
 */
package com.brareto.architecture.widget.multiplestatus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 生命周期托管:
 * Status.Init: ON_CREATE
 * Status.Loading: ON_START
 */
class MultipleStatusLifecycleObserver : LifecycleEventObserver {
    /**
     * Must be assigned before the observer is registered, or the first event throws.
     */
    lateinit var layout: MultipleStatusLayout

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> layout.setStatus(IMultipleStatusView.Status.Init)
            Lifecycle.Event.ON_START -> layout.setStatus(IMultipleStatusView.Status.Loading)
            else -> Unit
        }
    }

}
