package com.brareto.architecture.base

import android.app.Application
import android.content.Context
import com.brareto.architecture.manager.AppActivityStack
import com.brareto.architecture.module.ModuleLifecycle
import com.brareto.architecture.provider.ProviderConfig
import com.brareto.utils_standard.util.Utils

open class LibApplication : Application() {

    companion object {
        /**
         * Application instance, set in attachBaseContext
         */
        var instance: LibApplication? = null
            private set
    }

    private val moduleLifecycles = ArrayList<ModuleLifecycle>()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
        Utils.init(this)
        ProviderConfig().registerModuleLifecycles(base, moduleLifecycles)
        moduleLifecycles.forEach { it.attachBaseContext(base) }
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(AppActivityStack)
        moduleLifecycles.forEach { it.onCreate(this) }
    }

    override fun onTerminate() {
        super.onTerminate()
        moduleLifecycles.forEach { it.onTerminate(this) }
    }
}
