/*
 * A WebView that draws a thin horizontal progress bar over its own content. Its own chrome client
 * feeds the bar while a page loads and hides it once loading reaches 100. Scroll changes move the
 * bar so it stays at the top of the visible area.
 */
package com.brareto.aidraw.main.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.AbsoluteLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.brareto.aidraw.main.R

class ProgressWebView(context: Context, attributes: AttributeSet?) :
    WebView(context, attributes) {
    private val progressBar =
        ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    init {
        // The bar spans the full width and is 8 pixels high; the raw number is not scaled for
        // screen density.
        progressBar.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 8
        )
        progressBar.progressDrawable =
            context.resources.getDrawable(
                R.drawable.main_web_progress_bar_states,
                null
            )
        addView(progressBar)
        // If a caller later assigns another webChromeClient, it replaces this one and the bar
        // stops updating.
        webChromeClient = ProgressChromeClient()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // The bar is a child of the scrolled content, so setting x/y to the new scroll offsets
        // (e.g. t = 300) keeps it at the top edge of what is shown.
        val lp = progressBar.layoutParams as AbsoluteLayout.LayoutParams
        lp.x = l
        lp.y = t
        progressBar.layoutParams = lp
        super.onScrollChanged(l, t, oldl, oldt)
    }

    inner class ProgressChromeClient() :
        WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // A value of 100 hides the bar. Any other value, e.g. 40, makes the bar visible again
            // if it was hidden and sets it to 40, so a new load after a finished one shows it
            // again.
            if (newProgress == 100) {
                progressBar.visibility = View.GONE
            } else {
                if (progressBar.visibility == View.GONE) progressBar.visibility = View.VISIBLE
                progressBar.progress = newProgress
            }
            super.onProgressChanged(view, newProgress)
        }
    }
}
