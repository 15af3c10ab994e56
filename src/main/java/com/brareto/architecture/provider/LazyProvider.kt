/*
 * Lazy wrapper that asks ProviderManager for the implementation on first access of value and
 * caches it; if none is found it throws NullPointerException, and the next access tries again.
 */
package com.brareto.architecture.provider

class LazyProvider<T : ModuleInitializer>(private val providerClass: Class<T>) : Lazy<T> {

    private var cachedInstance: T? = null

    override fun isInitialized(): Boolean {
        return cachedInstance != null
    }

    override val value: T get() {
        if (cachedInstance == null) {
            cachedInstance = ProviderManager.getByClass(providerClass)
                ?: throw NullPointerException("not found provider impl : ${providerClass.simpleName} , please check @Provider")
        }
        return cachedInstance!!
    }

}
