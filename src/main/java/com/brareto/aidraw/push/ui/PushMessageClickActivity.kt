/*
 * Handles a notification tap whose message arrives as a JSON string argument instead of through a
 * click helper. initData rebuilds the UMessage from that JSON, reports the click through UTrack,
 * and then routes by the "link" extra. An http or https link opens the web page, and a styleart
 * missionComplete link with a taskId opens the matching preview after the task bean loads.
 * Anything else opens the main page, and each branch finishes the activity, including the one
 * where no body was passed.
 */
package com.brareto.aidraw.push.ui

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.push.R
import com.brareto.aidraw.push.binding.PushSplashBinding
import com.brareto.architecture.extens.stringArg
import com.brareto.architecture.provider.LazyProvider
import com.umeng.message.UTrack
import com.umeng.message.entity.UMessage
import org.json.JSONObject

class PushMessageClickActivity : BaseActivity<PushSplashBinding>() {

    /**
     * This is read through stringArg, and bodyKey in the companion holds "body", the same name as
     * this property.
     */
    private val body: String? by stringArg()
    override fun initData() {
        if (body == null) {
            finish()
            return
        }
        // JSONObject throws JSONException if body is not valid JSON.
        val uMessage = UMessage(JSONObject(body))
        // The click is tracked before routing, so it is recorded even when the link turns out to
        // be missing.
        UTrack.getInstance().trackMsgClick(uMessage)
        val link = uMessage.extra.get("link")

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
            if (uri.scheme == "styleart") {
                if (uri.path?.contains("missionComplete") == true) {
                    val taskId = uri.getQueryParameter("taskId")
                    if (taskId != null) {
                        // The task loads in a lifecycle-scoped coroutine that starts once the
                        // activity is at least CREATED, and the activity stays open until the
                        // lookup returns.
                        lifecycleScope.launchWhenCreated {
                            val bean = mainProvider.getTaskBean(taskId)
                            if (bean == null) {
                                mainProvider.toMainPage(true)
                                finish()
                            } else {
                                val bundle = Bundle()
                                bundle.putParcelable("bean", bean)
                                // The DREAMBOOTH_AI_DRAW model type picks the magic preview, and
                                // any other type picks the regular preview.
                                if (bean.modelType == "DREAMBOOTH_AI_DRAW") {
                                    mainProvider.toPreviewMagicPage(bundle)
                                    finish()
                                } else {
                                    mainProvider.toPreviewPage(bundle)
                                    finish()
                                }
                            }
                        }
                    } else {
                        mainProvider.toMainPage(true)
                        finish()
                    }
                } else {
                    mainProvider.toMainPage(true)
                    finish()
                }
            } else {
                // Schemes other than http, https and styleart fall back to the main page.
                mainProvider.toMainPage(true)
                finish()
            }
        }
    }

    companion object {
        val bodyKey = "body"
    }

    override fun getLayoutId(): Int {
        return R.layout.push_splash
    }

    override fun initView() {
    }

    /**
     * Its delegate is created during construction, so declaring it after initData does not affect
     * its use there.
     */
    private val mainProvider by
    LazyProvider(MainProvider::class.java)
}
