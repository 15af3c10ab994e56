// Stands in for the Pangle (CSJ) ad SDK's TTAdSdk (not served; ad service): init always succeeds,
// and the ad manager it hands out never fills an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
  private static final TTAdManager adManager = new TTAdManager();

  public interface InitCallback {
    void success();

    void fail(int code, String msg);
  }

  public static void init(Context context, TTAdConfig config, InitCallback callback) {
    if (callback != null) callback.success();
  }

  public static TTAdManager getAdManager() {
    return adManager;
  }
}
