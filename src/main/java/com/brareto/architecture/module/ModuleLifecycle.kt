package com.brareto.architecture.module

import android.app.Application
import android.content.Context

/**
 * 模块生命周期，随 Application 回调
 */
interface ModuleLifecycle {
    fun attachBaseContext(base: Context)

    fun onCreate(application: Application)

    fun onTerminate(application: Application)
}
