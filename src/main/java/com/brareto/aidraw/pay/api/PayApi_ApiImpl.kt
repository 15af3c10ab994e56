/*
 * Runs caller code against one shared PayApi service through doLeakRequest, returning the
 * request's Job.
 */
package com.brareto.aidraw.pay.api

import com.brareto.architecture.network.RetrofitManager
import com.brareto.architecture.network.doLeakRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * SYNCHRONIZED lazy builds the service once, even on concurrent first calls.
 */
private val mPayApi: PayApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    RetrofitManager.createService(PayApi::class.java, Any::class.java)
}

/**
 * By default the block runs on the main dispatcher with loading shown.
 */
fun payApi(
    context: CoroutineContext = Dispatchers.Main,
    showLoading:Boolean = true,
    onError: Throwable.() -> Unit = {},
    onFinally: () -> Unit = {},
    call: suspend PayApi.() -> Unit
): Job = doLeakRequest(
    context,
    RetrofitManager.getConfig(Any::class.java),
    showLoading,
    onError,
    onFinally
) {
    mPayApi.call()
}
