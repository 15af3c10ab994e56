/*
 * Splash-ad callback that also reports when the ad closes.
 */
package com.brareto.aidraw.common.provider.ad

interface SplashAdCallback<T> : AdCallback<T> {
  fun adClose()
}
