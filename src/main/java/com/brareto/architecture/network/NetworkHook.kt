package com.brareto.architecture.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 解耦网络请求中一些扩展功能: 请求拦截和结果拦截, 异常处理
 */
interface NetworkHook {

    /**
     * 在请求前拦截, 可以添加headers或者参数
     */
    fun interceptRequest(request: Request, chain: Interceptor.Chain): Request?

    /**
     * 在数据返回前进行拦截, 可以过滤errorCode
     */
    @Throws(Throwable::class)
    fun interceptResponse(response: Response, chain: Interceptor.Chain): Response?

    /**
     * 是否允许重试
     */
    fun shouldRetry(throwable: Throwable, retry: Boolean): Boolean
}
