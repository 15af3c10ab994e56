/*
 * Observer that unwraps Event values and runs the callback only for content not yet consumed.
 */
package com.brareto.architecture.base

import androidx.lifecycle.Observer

/**
 * 用于消费非重复事件的观察者。
 *
 * @param onEventUnhandledContent 事件处理回调。
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    /**
     * 当事件数据变化时，若事件未被消费则触发回调。
     */
    override fun onChanged(value: Event<T>) {
        // A null event, or content already taken or itself null, skips the callback.
        value?.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
