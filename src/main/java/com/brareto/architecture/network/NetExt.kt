/*
 * Runs a suspend network call in a child of a supervisorScope, so its failure reaches a
 * CoroutineExceptionHandler and does not cancel the caller. The handler asks the errorHandler of
 * the given config, or of RetrofitManager's default config, whether shouldRetry is true.
 */
package com.brareto.architecture.network

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * 协程方式实现网络请求，自定义处理异常，是否需要toast提示
 */
fun doLeakRequest(
    context: CoroutineContext,
    config: NetConfig? = null,
    showToast: Boolean = false,
    error: (Throwable) -> Unit,
    `finally`: () -> Unit,
    call: suspend () -> Unit,
): Job = GlobalScope.launch(context) {
    try {
        supervisorScope {
            // Error runs unless shouldRetry returns true, and this includes the case where no
            // errorHandler is set.
            launch(CoroutineExceptionHandler { _, exception ->
                if (
                    (config ?: RetrofitManager.defaultConfig).errorHandler?.shouldRetry(
                        exception,
                        showToast
                    ) != true
                ) {
                    error(exception)
                }
            }) {
                call()
            }
        }
    } finally {
        `finally`()
    }
}

/**
 * 协程方式实现网络请求，自定义处理异常，是否需要toast提示
 */
suspend fun <T> suspendRequestNetApi(
    config: NetConfig? = null,
    showToast: Boolean = false,
    call: suspend () -> T
): Result<T> {
    var exception: Throwable? = null
    var value: Result<T>? = null
    supervisorScope {
        launch(CoroutineExceptionHandler { _, throwable ->
            exception = if (
                (config ?: RetrofitManager.defaultConfig).errorHandler?.shouldRetry(
                    throwable,
                    showToast
                ) == true
            ) {
                HandlerInterceptException(throwable)
            } else throwable
        }) {
            value = Result.success(call())
        }
    }
    val result = value
    return if (result != null) {
        result
    } else {
        // Failure keeps the exception, wrapped when shouldRetry returned true. For example, an
        // IOException with a retrying hook gives failure(HandlerInterceptException(IOException)).
        // ApiException is used only when nothing was recorded.
        Result.failure(exception ?: ApiException("未知异常"))
    }
}
