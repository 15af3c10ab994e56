/*
 * Connects the AppsFlyer SDK to the IStatsPlugin interface. preInit registers the dev key and a
 * new AppsFlyerListener, init then starts tracking, and both upload methods send events through
 * logEvent. preInit must run before init, and StatsProviderImpl keeps that order for every plugin.
 */
package com.brareto.aidraw.stats

import android.app.Application
import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.brareto.aidraw.common.provider.stats.IStatsPlugin

object AppsFlyerPlugin : IStatsPlugin {
    override fun init(application: Application) {
        AppsFlyerLib.getInstance().setDebugLog(
            false
        )
        AppsFlyerLib.getInstance().start(application)
    }

    override fun preInit(application: Application) {
        //确保回调接口在sdk初始化前注册
        AppsFlyerLib.getInstance().init(
            "YOUR_APPSFLYER_DEV_KEY",
            AppsFlyerListener(),
            application
        )
    }

    override fun uploadMapMessage(
        application: Application,
        event: String,
        params: HashMap<String, Any>
    ) {
        AppsFlyerLib.getInstance().logEvent(
            application,
            event,
            params
        )
    }

    override fun uploadMessage(
        application: Application,
        event: String
    ) {
        // A plain event is sent with null values, not with an empty map.
        AppsFlyerLib.getInstance().logEvent(application, event, null)
    }

    override fun onKillProcess(context: Context) {
    }
}
