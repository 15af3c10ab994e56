// Stands in for the Pangle (CSJ) ad SDK's TTAdConstant (not served; ad service): the show scenes.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
  public enum RitScenes {
    CUSTOMIZE_SCENES, GAME_GIFT_BONUS
  }
}
