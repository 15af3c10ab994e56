/*
 * Opens the app from a notification tap and sends the user to a screen chosen from the message's
 * "link" extra. The launch intent, and any later new intent, goes to a UmengNotifyClick helper,
 * and its onMessage callback does the routing. An http or https link opens the web page. A
 * styleart link with a missionComplete path and a taskId opens a task preview once the task bean
 * is loaded. Any other link opens the main page, and every branch ends with finish().
 */
package com.brareto.aidraw.push.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.push.R
import com.brareto.aidraw.push.binding.PushSplashBinding
import com.brareto.architecture.provider.LazyProvider
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage

class MfrMessageActivity : BaseActivity<PushSplashBinding>() {

    /**
     * The provider comes through the LazyProvider delegate rather than being created directly
     * here.
     */
    val mainProvider by
    LazyProvider(MainProvider::class.java)
    override fun initData() {
        // Hands the launching intent to the click helper, and routing then happens in its
        // onMessage callback rather than here.
        notificationClick.onCreate(this, intent)
    }

    private val notificationClick: UmengNotifyClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            // A missing or empty link falls back to the main page.
            val link = msg.extra.get("link")
            if (link.isNullOrEmpty()) {
                mainProvider.toMainPage(true)
                finish()
                return
            }
            val uri = Uri.parse(link)
            if (uri.scheme == "http" || uri.scheme == "https") {
                mainProvider.toWebPage(uri.toString(), "")
                finish()
            } else {
                var taskId: String? = null
                if (uri.scheme == "styleart") {
                    if (uri.path?.contains("missionComplete")==true) {
                        taskId = uri.getQueryParameter("taskId")
                    } else {
                        mainProvider.toMainPage(true)
                        finish()
                        return
                    }
                }
                if (taskId == null) {
                    mainProvider.toMainPage(true)
                    finish()
                } else {
                    // The task lookup runs in a lifecycle-scoped coroutine that starts once the
                    // activity is at least CREATED, and a null bean falls back to the main page.
                    lifecycleScope.launchWhenCreated {
                        val bean = mainProvider.getTaskBean(taskId)
                        if (bean == null) {
                            mainProvider.toMainPage(true)
                            finish()
                        } else {
                            val bundle = Bundle()
                            bundle.putParcelable("bean", bean)
                            // DREAMBOOTH_AI_DRAW tasks open the magic preview and every other
                            // model type opens the regular preview, both receiving the bean under
                            // the "bean" key.
                            if (bean.modelType == "DREAMBOOTH_AI_DRAW") {
                                mainProvider.toPreviewMagicPage(bundle)
                                finish()
                            } else {
                                mainProvider.toPreviewPage(bundle)
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A tap that reaches an already running instance is passed to the helper too, so it is
        // routed the same way.
        notificationClick.onNewIntent(intent)
    }

    override fun initView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.push_splash
    }
}
