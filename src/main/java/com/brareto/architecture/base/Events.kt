package com.brareto.architecture.base

/**
 * 创建一个不携带业务数据的空事件。
 */
fun emptyEvent(): Event<Unit> = Event(Unit)

/**
 * 便捷构造器，将数据包装为事件。
 */
fun <T> eventOf(data: T): Event<T> = Event(data)
