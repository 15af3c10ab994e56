package com.brareto.aidraw.main

import android.content.Intent
import android.os.Bundle
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.main.api.net
import com.brareto.aidraw.main.ui.GuideSelectActivity
import com.brareto.aidraw.main.ui.PreviewActivity
import com.brareto.aidraw.main.ui.PreviewMagicActivity
import com.brareto.aidraw.main.ui.SplashActivity
import com.brareto.aidraw.main.ui.WebActivity
import com.brareto.aidraw.main.ui.activity.MainActivity
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.manager.AppActivityStack

class MainProviderImpl : MainProvider {

    private fun start(cls: Class<*>, bundle: Bundle?, flags: Int = 0) {
        val context = AppActivityStack.topActivity() ?: requireApplication()
        val intent = Intent(context, cls)
        bundle?.let(intent::putExtras)
        intent.addFlags(flags)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun toMainPage(needRefresh: Boolean) = start(
        MainActivity::class.java,
        Bundle().apply { putBoolean("needRefresh", needRefresh) },
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    )

    override fun toGuidePage() = start(GuideSelectActivity::class.java, null)

    override fun toSplashPage() = start(SplashActivity::class.java, null)

    override fun toWebPage(url: String, title: String) = start(
        WebActivity::class.java,
        Bundle().apply {
            putString("url", url)
            putString("title", title)
        }
    )

    override fun toPreviewMagicPage(ext: Bundle) = start(PreviewMagicActivity::class.java, ext)

    override fun toPreviewPage(ext: Bundle) = start(PreviewActivity::class.java, ext)

    override suspend fun getTaskBean(serverId: String): TaskInfoBean? =
        net(false) { getTaskInfo(serverId) }.getOrNull()?.data
}
