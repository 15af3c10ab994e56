/*
 * Connects the Umeng SDK to IStatsPlugin. preInit does the early setup with the app key and
 * channel, init does the full setup for a phone device, and events are sent through MobclickAgent.
 * Both steps read ChannelHolder.channel, so whichever runs first triggers the channel lookup.
 */
package com.brareto.aidraw.stats

import android.app.Application
import android.content.Context

import com.brareto.aidraw.common.provider.stats.IStatsPlugin
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

object UmengPlugin : IStatsPlugin {
    override fun init(application: Application) {
        UMConfigure.init(
            application,
            UMENG_APPKEY,
            ChannelHolder.channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            UMENG_KEY
        )

        UMConfigure.setProcessEvent(false)

        // 设置页面收集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    override fun onKillProcess(context: Context) {
        MobclickAgent.onKillProcess(context)
    }

    override fun preInit(application: Application) {
        UMConfigure.setLogEnabled(true)
        UMConfigure.preInit(
            application,
            UMENG_APPKEY,
            ChannelHolder.channel
        )
    }

    override fun uploadMapMessage(
        application: Application,
        event: String,
        params: HashMap<String, Any>
    ) {
        // Map parameters go through onEventObject, which accepts non-string values; plain events
        // use onEvent with no parameters.
        MobclickAgent.onEventObject(
            application,
            event,
            params
        )
    }

    override fun uploadMessage(
        application: Application,
        event: String
    ) {
        MobclickAgent.onEvent(application, event)
    }

    private const val UMENG_APPKEY: String = "YOUR_UMENG_APP_KEY"
    private const val UMENG_KEY: String = "YOUR_UMENG_PUSH_SECRET"
}
