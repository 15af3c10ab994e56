/*
 * Application subclass that at process start sets up networking, pre-initializes the stats
 * provider and, only when the stored protocol flag is true, initializes ads. Providers are found
 * in ProviderManager by interface class, and a missing implementation throws a
 * NullPointerException that stops startup. The companion reads the channel name from manifest
 * meta-data and caches it in a static field.
 */
package com.brareto.aidraw.common

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import com.brareto.aidraw.common.provider.ad.AdProvider
import com.brareto.aidraw.common.provider.stats.StatsProvider
import com.brareto.architecture.base.LibApplication
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.provider.ProviderManager

class App : LibApplication() {
    companion object {
        /**
         * Cache shared by every loadChannel call; it stays null until the manifest gives a value.
         */
        private var channel: String? = null

        /**
         * 读取渠道名
         */
        fun loadChannel(): String? {
            // isEmpty treats both null and "" as not cached, so an absent or empty value is looked
            // up again on each call.
            if (!TextUtils.isEmpty(channel)) {
                return channel
            }
            try {
                val pm: PackageManager? = requireApplication().packageManager
                val appInfo: ApplicationInfo? = pm?.getApplicationInfo(
                    requireApplication().packageName ?: "", PackageManager.GET_META_DATA
                )
                if (appInfo != null) {
                    val meta: Bundle? = appInfo.metaData
                    if (meta != null) {
                        // getString gives null when the key is absent, and that null is what gets
                        // returned.
                        channel = meta.getString("UMENG_CHANNEL")
                        return channel
                    }
                }
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
            // Reached when there is no ApplicationInfo or meta-data Bundle, or the package lookup
            // throws.
            return ""
        }
    }

    /**
     * Network setup runs first. Stats setup runs on every start, but ads only once
     * AppPrefs.protocol is true, and that flag defaults to false.
     */
    override fun onCreate() {
        super.onCreate();
        //网络配置
        AppNetworkHook.init(this)
        //监测数据
        (ProviderManager.getByClass(StatsProvider::class.java)
            ?: throw NullPointerException(
                "not found provider impl : " + StatsProvider::class.java.simpleName + " , please check @Provider"
            )).preInit(this)
        //初始化广告
        if (AppPrefs.protocol) {
            (ProviderManager.getByClass(AdProvider::class.java)
                ?: throw NullPointerException(
                    "not found provider impl : " + AdProvider::class.java.simpleName + " , please check @Provider"
                )).initAd(this)
        }
    }

}
