/*
 * Shows a web page in a WebView inside its own activity, taking the address from the launching
 * intent's "url" extra. initView stores that address, initData configures the WebView and loads
 * it, and the back key steps through page history before closing.
 */
package com.brareto.aidraw.main.ui

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.AbstractWebViewBinding

class WebActivity : BaseActivity<AbstractWebViewBinding>() {
    /**
     * Holds the address that initView reads; initData loads whatever value is here, so it relies
     * on initView having run first.
     */
    private var url: String = ""

    override fun getLayoutId() = R.layout.main_activity_web

    override fun initView() {
        url =  intent.extras?.getString("url") ?: ""
    }

    /**
     * Click handler for the back image; closes the activity outright, whatever the page history.
     */
    private fun onCloseClick(v: View) {
        this.finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        binding.backImage.setOnClickListener(this::onCloseClick)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.defaultFontSize = 16
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // Each load skips the cache, so pages are fetched again every time.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.defaultTextEncodingName = "UTF-8"
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.blockNetworkImage = false
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the WebView once the activity's own teardown has run.
        binding.webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key only while there is history to go back to; on the first page the
        // default handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event)
    }

}
