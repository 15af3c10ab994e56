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

    val mainProvider by
    LazyProvider(MainProvider::class.java)
    override fun initData() {
        mNotificationClick.onCreate(this, intent)
    }

    private val mNotificationClick: UmengNotifyClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            val link = msg.extra.get("link")
            if (link.isNullOrEmpty()) {
                mainProvider.toMainPage(true)
                finish()
                return
            }
            val mUri = Uri.parse(link)
            if (mUri.scheme == "http" || mUri.scheme == "https") {
                mainProvider.toWebPage(mUri.toString(), "")
                finish()
            } else {
                var taskId: String? = null
                if (mUri.scheme == "styleart") {
                    if (mUri.path?.contains("missionComplete")==true) {
                        taskId = mUri.getQueryParameter("taskId")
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
                    lifecycleScope.launchWhenCreated {
                        val bean = mainProvider.getTaskBean(taskId)
                        if (bean == null) {
                            mainProvider.toMainPage(true)
                            finish()
                        } else {
                            val bundle = Bundle()
                            bundle.putParcelable("bean", bean)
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
        mNotificationClick.onNewIntent(intent)
    }

    override fun initView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.push_splash
    }
}
