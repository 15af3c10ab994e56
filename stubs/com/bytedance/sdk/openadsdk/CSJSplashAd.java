// Stands in for the Pangle (CSJ) ad SDK's CSJSplashAd (not served; ad service); the stand-in never fills one.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public interface CSJSplashAd {
  void showSplashView(ViewGroup container);

  void setSplashAdListener(SplashAdListener listener);

  interface SplashAdListener {
    void onSplashAdShow(CSJSplashAd ad);

    void onSplashAdClick(CSJSplashAd ad);

    void onSplashAdClose(CSJSplashAd ad, int closeType);
  }
}
