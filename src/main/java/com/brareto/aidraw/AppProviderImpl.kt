package com.brareto.aidraw

import androidx.lifecycle.ProcessLifecycleOwner
import com.brareto.aidraw.common.provider.AppProvider
import com.brareto.aidraw.common.provider.ad.ProcessObserver
import com.brareto.architecture.base.requireApplication

/**
 * @desc 描述: 应用模块实现
 */
class AppProviderImpl : AppProvider {

    private var started = false

    override fun getVersionName(): String {
        val app = requireApplication()
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }

    override fun onProtocolAgreed() {
        start()
    }

    override fun start() {
        if (started) return
        started = true
        // 后台停留过久回到前台时重新进入开屏页
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessObserver())
    }
}
