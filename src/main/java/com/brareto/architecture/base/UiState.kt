package com.brareto.architecture.base

/**
 * 页面状态
 */
class UiState<T>(val success: Boolean, val data: T? = null)

object UiStateFactory {
    fun success(): UiState<*> = UiState<Any>(true)

    fun <T> create(data: T? = null): UiState<T> = UiState(true, data)
}
