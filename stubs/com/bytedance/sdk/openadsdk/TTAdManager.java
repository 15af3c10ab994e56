// Stands in for the Pangle (CSJ) ad SDK's TTAdManager (not served; ad service): its ad loader never fills,
// so every load reports the no-fill error on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdManager {
  private static final int NO_FILL = 20001;

  public TTAdNative createAdNative(Context context) {
    Handler main = new Handler(Looper.getMainLooper());
    return new TTAdNative() {
      @Override
      public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        main.post(() -> listener.onError(NO_FILL, "no ad fill for " + adSlot.codeId));
      }

      @Override
      public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        main.post(() -> listener.onError(NO_FILL, "no ad fill for " + adSlot.codeId));
      }

      @Override
      public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        main.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL, "no ad fill for " + adSlot.codeId)));
      }
    };
  }
}
