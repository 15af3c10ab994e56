/*
 * Hides where a NetConfig comes from behind a single getConfig call.
 */
package com.brareto.architecture.network

interface NetConfigProvider {
    fun getConfig(): NetConfig
}
