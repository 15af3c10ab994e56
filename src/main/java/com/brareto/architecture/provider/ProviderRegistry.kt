package com.brareto.architecture.provider

/**
 * 向 map 中登记 provider 类名
 */
interface ProviderRegistry {

    /**
     * Entries are class names as strings. Putting an existing key replaces its value.
     */
    fun register(map: HashMap<String, String>)

}
