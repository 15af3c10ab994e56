// Stands in for the Pangle (CSJ) ad SDK's TTFullScreenVideoAd (not served; ad service); the stand-in never fills one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
  void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String customScene);
}
