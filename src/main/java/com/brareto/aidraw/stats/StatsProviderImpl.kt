/*
 * Forwards every statistics call to each registered IStatsPlugin, in the order they were
 * registered. It records whether preInit and init have run, so each step runs at most once.
 * Plugins registered later are taken through the steps already done, so every plugin sees preInit
 * before init whenever it joins.
 */
package com.brareto.aidraw.stats

import android.app.Application
import android.content.Context

import com.brareto.aidraw.common.provider.stats.IStatsPlugin
import com.brareto.aidraw.common.provider.stats.StatsProvider
import com.brareto.architecture.base.requireApplication

class StatsProviderImpl : StatsProvider {
    private val plugins = arrayListOf<IStatsPlugin>()

    private var preInitialized = false
    private var initialized = false

    /**
     * Registers the Umeng plugin, then the AppsFlyer plugin; neither starts until preInit and init
     * are called.
     */
    override fun init(context: Context) {
        super.init(context)
        registerPlugin(UmengPlugin)
        registerPlugin(AppsFlyerPlugin)
    }

    override fun onKillProcess(context: Context) {
        plugins.forEach {
            it.onKillProcess(context)
        }
    }

    override fun preInit(application: Application) {
        if (preInitialized) {
            return
        }
        preInitialized = true
        plugins.forEach {
            it.preInit(application)
        }
    }

    /**
     * A plugin already in the list by equality is skipped. A plugin added after both steps have
     * run gets preInit, then init, straight away with requireApplication(), and only then joins
     * the list.
     */
    override fun registerPlugin(plugin: IStatsPlugin) {
        if (!plugins.contains(plugin)) {
            if (preInitialized) {
                plugin.preInit(requireApplication())
            }
            if (initialized) {
                plugin.init(requireApplication())
            }
            plugins.add(plugin)
        }
    }

    override fun uploadMapMessage(
        application: Application,
        event: String,
        params: HashMap<String, Any>
    ) {
        plugins.forEach {
            it.uploadMapMessage(application, event, params)
        }
    }

    override fun uploadMessage(
        application: Application,
        event: String
    ) {
        plugins.forEach {
            it.uploadMessage(application, event)
        }
    }

    override fun init(application: Application) {
        if (initialized) {
            return
        }
        initialized = true
        plugins.forEach {
            it.init(application)
        }
    }
}
