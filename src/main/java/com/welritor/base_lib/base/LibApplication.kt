/*
 * Application base that forwards the attach, create and terminate callbacks first to an
 * AppDelegate and then to ProviderManager, exposes itself through the companion app field, and
 * caches the channel name from the manifest metadata.
 */
package com.welritor.base_lib.base

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.welritor.base_lib.integration.AppDelegate
import com.welritor.base_lib.provider.ProviderManager

open class LibApplication : Application() {
    private var mAppDelegate: AppDelegate? = null


    companion object {
        /**
         * Application instance, set in onCreate
         */
        internal var app: LibApplication ? = null
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The delegate is built here, the earliest hook, so that onCreate and onTerminate find it
        // already present.
        if (mAppDelegate == null) mAppDelegate = AppDelegate(base)
        mAppDelegate?.attachBaseContext(base)
        ProviderManager.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // This is set before the delegate and providers run, so getApplication already returns
        // this app inside their onCreate.
        app = this
        mAppDelegate?.onCreate(this)
        ProviderManager.onCreate(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        mAppDelegate?.onTerminate(this)
        ProviderManager.onTerminate(this)
    }

    /**
     * 缓存的渠道名
     */
    private var CHANNEL_VALUE: String ? = null

    /**
     * 获取渠道名
     * @return 如果没有获取成功(没有对应值 ， 或者异常)，则返回值为空
     */
    fun getChannel(): String ? {
        // Only a non-empty cached value returns early; a null or empty channel is looked up again
        // on every call.
        if (!TextUtils.isEmpty(CHANNEL_VALUE)) {
            return CHANNEL_VALUE
        }
        var channel: String ? = ""
        try {
            val appInfo = app?.packageManager?.getApplicationInfo(app?.packageName?: "", PackageManager.GET_META_DATA)
            val bundle = appInfo?.metaData
            if (bundle != null) {
                channel = bundle.getString("UMENG_CHANNEL")
                CHANNEL_VALUE = channel
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package gives the empty string, while an absent UMENG_CHANNEL key gives
            // null.
            return channel
        }
        return channel
    }
}
