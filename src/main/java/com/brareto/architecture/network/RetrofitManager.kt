/*
 * Builds one Retrofit per config owner class and caches it with its NetConfig; the owner must be a
 * NetConfigProvider with a no-arg constructor. createService maps a null or Any owner to
 * DefaultNetConfigProvider, then getRetrofit loads the config, builds the OkHttpClient and
 * Retrofit, and caches the pair, so later calls reuse that client.
 */
package com.brareto.architecture.network

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * 管理 Retrofit service 创建和一套 retrofit client 构建逻辑
 */
object RetrofitManager {

    private val configCache = HashMap<Class<*>, Pair<NetConfig, Retrofit>>()

    /**
     * Used by getConfig only for the Any owner; createService never reads it.
     */
    var defaultConfig = NetConfig.Builder().build()

    /**
     * 实例化配置类并获取其 [NetConfig]
     */
    private fun loadConfig(c: Class<*>): NetConfig {
        // A class that is not a NetConfigProvider yields null here and fails below with a
        // different message; a constructor or getConfig failure is wrapped in
        // IllegalStateException.
        val configResource: NetConfig? = try {
            (c.newInstance() as? NetConfigProvider)?.getConfig()
        } catch (e: Exception) {
            throw IllegalStateException("${c.simpleName} can not provide its NetConfig !", e)
        }
        return configResource ?: throw IllegalStateException("${c.simpleName} is not a NetConfigOwner !")
    }

    /**
     * 构建okHttp client
     */
    private fun buildOkHttpClient(config: NetConfig): OkHttpClient {
        var builder = OkHttpClient.Builder()
        builder.connectTimeout(config.connectTimeout.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(config.readTimeout.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(config.writeTimeout.toLong(), TimeUnit.SECONDS)
        if (config.cookieJar != null) {
            builder.cookieJar(config.cookieJar!!)
        }
        // 自定义 OkHttpClient.Builder
        if (config.responseTransform != null) {
            // Runs before the error, custom and logging interceptors are added, so anything the
            // returned builder already holds comes first in the chain.
            builder = config.responseTransform!!.invoke(builder)
        }
        // 提供错误处理拦截器
        if (config.errorHandler != null) {
            builder.addInterceptor(NetInterceptor(config.errorHandler!!))
        }
        // 拦截器
        config.interceptors.forEach {
            builder.addInterceptor(it)
        }
        // Logging is added last at BODY level, so it sees requests as the earlier interceptors
        // left them; output appears only when isDebug is true.
        val logging = HttpLoggingInterceptor { printLog(config, it) }
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        builder.addInterceptor(logging)
        return builder.build()
    }

    private fun printLog(config: NetConfig, msg: String) {
        if (config.isDebug) {
            Log.d(config.logTag, msg)
        }
    }

    fun <S : Any> createService(serviceClass: Class<S>, configOwnerClass: Class<*>?): S {
        return getRetrofit(
            when {
                configOwnerClass == null -> DefaultNetConfigProvider::class.java
                configOwnerClass == Any::class.java -> DefaultNetConfigProvider::class.java
                else -> configOwnerClass
            }
        ).create(serviceClass)
    }

    fun getConfig(configOwnerClass: Class<*>): NetConfig {

        if (configOwnerClass == Any::class.java) return defaultConfig

        // Uncached owners are reloaded on each call; only getRetrofit fills the cache.
        return configCache[configOwnerClass]?.run { first ?: loadConfig(configOwnerClass) }
            ?: loadConfig(configOwnerClass)

    }

    fun getRetrofit(configOwnerClass: Class<*>): Retrofit {
        var pair = configCache[configOwnerClass]
        if (pair?.second != null) {
            return pair.second!!
        }
        val config = pair?.first ?: loadConfig(configOwnerClass)
        // Checked before building, so an owner without baseUrl fails with IllegalStateException
        // and is never cached.
        check(!config.baseUrl.isNullOrEmpty()) { "baseUrl can not be null" }
        val rxBuilder = Retrofit.Builder()
            .baseUrl(config.baseUrl!!)
            .client(buildOkHttpClient(config))
        config.callAdapterFactories.forEach {
            rxBuilder.addCallAdapterFactory(it)
        }
        config.converterFactories.forEach {
            rxBuilder.addConverterFactory(it)
        }
        val retrofit = rxBuilder.build()
        pair = config to retrofit
        configCache[configOwnerClass] = pair
        return retrofit
    }

}
