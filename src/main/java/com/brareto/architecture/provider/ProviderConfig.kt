/*
 * Module configuration that adds no fragment or activity callbacks; its only effect is adding
 * ProviderManager to the module lifecycle list, so ProviderManager can receive the lifecycle
 * calls, including attachBaseContext, that fill its provider map.
 */
package com.brareto.architecture.provider

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.brareto.architecture.module.ModuleConfig
import com.brareto.architecture.module.ModuleLifecycle

class ProviderConfig : ModuleConfig {

    override fun registerFragmentLifecycles(
        context: Context, lifeCycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>
    ) {}

    override fun registerActivityLifecycles(
        context: Context, lifeCycles: MutableList<Application.ActivityLifecycleCallbacks>
    ) {}

    override fun registerModuleLifecycles(context: Context, lifeCycles: MutableList<ModuleLifecycle>) {
        lifeCycles.add(ProviderManager)
    }

}
