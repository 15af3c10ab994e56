/*
 * Combines module initialization with the IStatsPlugin event contract and lets further
 * IStatsPlugin instances be registered with the stats module.
 */
package com.brareto.aidraw.common.provider.stats

import com.brareto.architecture.provider.ModuleInitializer

/**
 * @desc 描述: 数据统计模块
 */
interface StatsProvider : ModuleInitializer, IStatsPlugin {

    override fun init(context: android.content.Context) {
        super<ModuleInitializer>.init(context)
    }

    /**
     * 注册统计插件
     */
    fun registerPlugin(plugin: IStatsPlugin)

}
