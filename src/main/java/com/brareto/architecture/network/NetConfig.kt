/*
 * Holds network settings collected by a fluent Builder. NetConfig keeps a reference to its Builder
 * and reads every property through it, so a change made to the Builder after build still shows in
 * the config.
 */
package com.brareto.architecture.network

import com.brareto.utils_standard.util.AppUtils
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter

class NetConfig private constructor(private val builder: Builder) {
    val baseUrl: String? get() = builder.baseUrl
    val responseTransform: ((OkHttpClient.Builder) -> OkHttpClient.Builder)?
        get() = builder.responseTransform
    val connectTimeout: Long get() = builder.connectTimeout
    val cookieJar: CookieJar? get() = builder.cookieJar
    /**
     * This is the Builder's own mutable list, so adding to it here also changes the Builder and
     * any NetConfig built from it.
     */
    val interceptors: ArrayList<Interceptor> get() = builder.interceptors
    val isDebug: Boolean get() = builder.debug
    val logTag: String get() = builder.logTag
    val readTimeout: Long get() = builder.readTimeout
    val errorHandler: NetworkHook? get() = builder.errorHandler
    val callAdapterFactories get() = builder.callAdapterFactories
    val converterFactories get() = builder.converterFactories

    /**
     * 写入超时时间
     */
    val writeTimeout: Long get() = builder.writeTimeout

    class Builder {
        var baseUrl: String? = null
            private set

        var responseTransform: ((OkHttpClient.Builder) -> OkHttpClient.Builder)? = null
            private set

        /**
         * Connect, read and write timeouts all default to 30.
         */
        var connectTimeout = 30L
            private set

        var cookieJar: CookieJar? = null
            private set

        var interceptors = ArrayList<Interceptor>()
            private set

        /**
         * Defaults to the app's debug state as reported by AppUtils when the Builder is created.
         */
        var debug = AppUtils.isAppDebug()
            private set

        var logTag = "Net"
            private set

        var readTimeout = 30L
            private set

        var errorHandler: NetworkHook? = null
            private set

        /**
         * Like interceptors, this list has no adder method in Builder, so callers add factories to
         * the list directly.
         */
        val callAdapterFactories = ArrayList<CallAdapter.Factory>()

        var converterFactories = ArrayList<Converter.Factory>()
            private set

        /**
         * 写入超时时间
         */
        var writeTimeout = 30L
            private set

        /**
         * Only baseUrl, errorHandler and converterFactories have builder methods, and each one
         * returns this Builder for chaining.
         */
        fun setBaseUrl(url: String): Builder = apply {
            this.baseUrl = url
        }

        fun setErrorHandler(handler: NetworkHook) = apply {
            this.errorHandler = handler
        }

        fun addConverterFactory(factory: Converter.Factory) = apply {
            converterFactories.add(factory)
        }

        fun build(): NetConfig = NetConfig(this)
    }
}
