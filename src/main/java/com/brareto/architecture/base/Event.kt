/*
 * Wraps a value so it is handed out once: the first read returns it and sets a flag, and every
 * later read returns null.
 */
package com.brareto.architecture.base

/**
 * 将一次性事件包装为可安全消费的事件容器。
 *
 * @param content 事件携带的业务数据，可为空。
 */
open class Event<out T>(private val content: T) {
    private var handled = false

    /**
     * 若事件尚未被消费，则返回事件内容并标记为已消费。
     *
     * @return 事件内容；若已被消费则返回 `null`。
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            // The flag is set before returning, so a second observer of the same Event instance
            // gets null.
            handled = true
            content
        }
    }
}
