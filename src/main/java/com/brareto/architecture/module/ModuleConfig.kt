package com.brareto.architecture.module

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * 模块配置：向 Application 登记各类生命周期回调
 */
interface ModuleConfig {
    fun registerFragmentLifecycles(context: Context, lifeCycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>)

    fun registerActivityLifecycles(context: Context, lifeCycles: MutableList<Application.ActivityLifecycleCallbacks>)

    fun registerModuleLifecycles(context: Context, lifeCycles: MutableList<ModuleLifecycle>)
}
