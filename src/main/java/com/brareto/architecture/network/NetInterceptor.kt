/*
 * Lets a NetworkHook swap the outgoing request and the returned response; a null from either hook
 * keeps the original.
 */
package com.brareto.architecture.network

import okhttp3.Interceptor
import okhttp3.Response

class NetInterceptor(private val handler: NetworkHook) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(handler.interceptRequest(chain.request(), chain) ?: chain.request())
        return handler.interceptResponse(response, chain) ?: response
    }
}
