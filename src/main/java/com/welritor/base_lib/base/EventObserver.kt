/*
 * Passes each VMEvent's non-null getContentIfNotHandled result to the handler and skips null
 * events.
 */
package com.welritor.base_lib.base

import androidx.lifecycle.Observer

class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<VMEvent<T>> {
    override fun onChanged(event: VMEvent<T>?) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
