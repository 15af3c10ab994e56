/*
 * Holds a web page screen's back button, bar layout and WebView. WebViewBindingImpl supplies the
 * three views and registers no variables, so callers configure the WebView directly through these
 * fields.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebViewBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final LinearLayout barLayout;
    public final WebView webView;

    protected AbstractWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage,
                                    LinearLayout barLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.barLayout = barLayout;
        this.webView = webView;
    }
}
