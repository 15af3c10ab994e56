package com.brareto.aidraw.account.api

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brareto.architecture.network.RetrofitManager
import com.brareto.architecture.network.doLeakRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

private val mLoginApi: LoginApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    RetrofitManager.createService(LoginApi::class.java, Any::class.java)
}

fun loginApi(
    context: CoroutineContext = Dispatchers.Main,
    showToast: Boolean = true,
    onError: Throwable.() -> Unit = {},
    onFinally: () -> Unit = {},
    call: suspend LoginApi.() -> Unit
): Job = doLeakRequest(
    context,
    RetrofitManager.getConfig(Any::class.java),
    showToast,
    onError,
    onFinally
) {
    mLoginApi.call()
}

/**
 * 在 ViewModel 作用域内请求 [LoginApi]
 */
fun ViewModel.request(
    showToast: Boolean = true,
    onError: Throwable.() -> Unit = {},
    onFinish: () -> Unit = {},
    call: suspend LoginApi.() -> Unit
): Job = loginApi(viewModelScope.coroutineContext, showToast, onError, onFinish, call)

/**
 * 刷新VIP信息, 同 [request]
 */
fun ViewModel.requestVipInfo(call: suspend LoginApi.() -> Unit): Job = request(call = call)
