package com.brareto.utils_standard.util

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log

/**
 * 持有全局 Application，由 LibApplication 在启动时初始化。
 */
object Utils {
    private var app: Application? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApp(): Application =
        app ?: throw IllegalStateException("Utils is not initialized, call Utils.init(application) first")
}

object AppContext {
    @JvmStatic
    fun getApp(): Application = Utils.getApp()
}

object AppUtils {
    fun getAppName(): String = Utils.getApp().applicationInfo.loadLabel(Utils.getApp().packageManager).toString()

    fun isAppDebug(): Boolean = (Utils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

object IntentUtils {
    fun isIntentAvailable(intent: Intent): Boolean =
        Utils.getApp().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
}

object LogUtils {
    @JvmStatic
    fun e(vararg contents: Any?) {
        Log.e("LogUtils", contents.joinToString(" "))
    }
}

object RegexUtils {
    private val EMAIL = Regex("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")

    /** 是否为邮箱地址 */
    fun isEmail(input: CharSequence?): Boolean = input != null && EMAIL.matches(input)
}

class SPUtils private constructor() {
    private val sp = Utils.getApp().getSharedPreferences("spUtils", android.content.Context.MODE_PRIVATE)

    fun put(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = sp.getBoolean(key, defaultValue)

    companion object {
        private val spUtils by lazy { SPUtils() }

        @JvmStatic
        fun getInstance(): SPUtils = spUtils
    }
}
