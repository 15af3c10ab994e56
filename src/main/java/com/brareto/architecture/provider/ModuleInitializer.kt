/*
 * Provider contract; ProviderManager calls init with the application right after creating each
 * instance.
 */
package com.brareto.architecture.provider

import android.content.Context

interface ModuleInitializer {

    fun init(context: Context) {}

}
