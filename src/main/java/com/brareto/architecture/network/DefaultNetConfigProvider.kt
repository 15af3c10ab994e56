/*
 * Provides RetrofitManager.defaultConfig, read again on every getConfig call.
 */
package com.brareto.architecture.network

internal class DefaultNetConfigProvider : NetConfigProvider {
    override fun getConfig(): NetConfig {
        return RetrofitManager.defaultConfig
    }
}
