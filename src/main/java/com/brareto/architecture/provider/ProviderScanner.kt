/*
 * Fallback discovery of providers from the application's manifest meta-data: each key whose value
 * is "ModuleProvider" is taken as an implementation class name and mapped to its provider
 * interface. Classes that cannot be loaded, or that have no such interface, are skipped silently.
 */
package com.brareto.architecture.provider

import android.content.Context
import android.content.pm.PackageManager

internal object ProviderScanner {

    private fun parseProviderClass(className: String): Pair<Class<*>, Class<*>>? {
        var interfaceClass: Class<*>? = null
        val clazz: Class<*>
        try {
            clazz = Class.forName(className)
        } catch (e: ClassNotFoundException) {
            return null
        }
        // With several ModuleInitializer-derived interfaces the last one in declaration order
        // wins; a class that inherits the interface from a superclass without redeclaring it is
        // skipped, since only directly declared interfaces are checked.
        for (i in clazz.interfaces) {
            if (ModuleInitializer::class.java.isAssignableFrom(i)) {
                interfaceClass = i
            }
        }
        interfaceClass ?: return null
        return Pair(interfaceClass, clazz)
    }

    fun scanProviders(context: Context): Map<Class<*>, Class<*>> {
        val providerClasses = HashMap<Class<*>, Class<*>>()
        try {
            val applicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val metaData = applicationInfo.metaData
            if (null != metaData) {
                for (key in metaData.keySet()) {
                    if ("ModuleProvider" == applicationInfo.metaData.get(key)) {
                        parseProviderClass(key)?.let {
                            providerClasses[it.first] = it.second
                        }
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {}
        return providerClasses
    }

}
