/*
 * Maps provider interfaces to implementation classes and creates one shared instance per interface
 * when it is first asked for. attachBaseContext fills providerClasses, preferring the generated
 * registry from ProviderRegistryLoader and falling back to scanning manifest meta-data. getByClass
 * then instantiates, caches and initializes on demand under a lock on this object. onTerminate
 * clears both maps, so a later attachBaseContext loads them again.
 */
package com.brareto.architecture.provider

import android.app.Application
import android.content.Context
import com.brareto.architecture.module.ModuleLifecycle
import com.brareto.architecture.base.requireApplication

object ProviderManager : ModuleLifecycle {

    internal val providerClasses = HashMap<Class<*>, Class<*>>()

    internal val providerInstances = HashMap<Class<*>, ModuleInitializer>()

    override fun attachBaseContext(base: Context) {
        // Only a call that finds the map empty loads it; a load that finds nothing leaves it
        // empty, so the next call tries again.
        if (providerClasses.isEmpty()) {
            ProviderRegistryLoader.registerAll()
            // 优先查找自动生成类
            if (ProviderRegistryLoader.initialized) {
                this.providerClasses.putAll(ProviderRegistryLoader.buildClassMap())
            } else {
                this.providerClasses.putAll(ProviderScanner.scanProviders(base))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ModuleInitializer> getByClass(clazz: Class<T>): T? {
        synchronized(this) {
            var provider = providerInstances[clazz]
            if (provider == null) {
                val providerClass = this.providerClasses[clazz]
                if (providerClass != null) {
                    try {
                        val instance = providerClass.newInstance() as ModuleInitializer
                        // Cached before init runs; if init throws, the generic catch removes it so
                        // a later call creates a fresh instance.
                        providerInstances[clazz] = instance
                        instance.init(requireApplication())
                        provider = instance
                    } catch (e: InstantiationException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        providerInstances.remove(clazz)
                        e.printStackTrace()
                    }
                }
            }
            return provider as? T
        }
    }

    override fun onTerminate(application: Application) {
        this.providerInstances.clear()
        this.providerClasses.clear()
    }

    override fun onCreate(application: Application) {}
}
