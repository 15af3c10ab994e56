package com.brareto.aidraw.main.api

import com.brareto.architecture.network.RetrofitManager
import com.brareto.architecture.network.doLeakRequest
import com.brareto.architecture.network.suspendRequestNetApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

private val mMainApi: MainApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    RetrofitManager.createService(MainApi::class.java, Any::class.java)
}

fun mainApi(
    context: CoroutineContext = Dispatchers.Main,
    showToast: Boolean = true,
    onError: Throwable.() -> Unit = {},
    onFinally: () -> Unit = {},
    call: suspend MainApi.() -> Unit
): Job = doLeakRequest(
    context,
    RetrofitManager.getConfig(Any::class.java),
    showToast,
    onError,
    onFinally
) {
    mMainApi.call()
}

suspend fun <T> net(
    showToast: Boolean = true,
    call: suspend MainApi.() -> T
): Result<T> = suspendRequestNetApi(
    RetrofitManager.getConfig(Any::class.java),
    showToast
) {
    mMainApi.call()
}
