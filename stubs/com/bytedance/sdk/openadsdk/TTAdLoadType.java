// Stands in for the Pangle (CSJ) ad SDK's TTAdLoadType (not served; ad service).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
  LOAD, PRELOAD
}
