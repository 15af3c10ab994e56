package com.brareto.aidraw.common.provider.stats

import android.app.Application
import android.content.Context

/**
 * @desc 描述: 数据统计接口
 */
interface IStatsPlugin {

    /**
     * 创建前初始化
     */
    fun preInit(application: Application)

    /**
     * 创建后初始化
     */
    fun init(application: Application)

    /**
     * 进程被杀时回调
     */
    fun onKillProcess(context: Context)

    /**
     * 上报事件
     */
    fun uploadMessage(application: Application, event: String)

    /**
     * 上报带参数的事件
     */
    fun uploadMapMessage(application: Application, event: String, params: HashMap<String, Any>)
}
