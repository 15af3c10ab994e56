/*
 * Lifecycle observer that sends the user to the splash page through MainProvider when the app
 * returns to the foreground after spending at least 30 seconds in the background.
 */
package com.brareto.aidraw.common.provider.ad

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.architecture.provider.LazyProvider

class ProcessObserver : LifecycleObserver {
  private val mainProvider by LazyProvider(MainProvider::class.java)
  private var startTime: Long = 0
  private var canJump = false

  /**
   * 当应用程序退到后台时(从前台切换到后台)，记录进入后台的时间
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onAppBackground() {
    // This flag is set only on stop, so a start with no earlier stop, such as the first launch,
    // never jumps.
    canJump = true
    startTime = System.currentTimeMillis()
  }

  /**
   * 当应用进入前台时(从后台切换到前台)，若在后台停留不少于30秒则跳转开屏页
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onAppForeground() {
    if (!canJump) {
      return
    }
    canJump = false
    // Whole seconds, truncated: a gap of 29,999 ms gives 29, so there is no jump, while 30,000 ms
    // gives 30.
    val intervalTime: Int =
      ((System.currentTimeMillis() - startTime) / (1000)).toInt()
    if (intervalTime >= 30) {
      mainProvider.toSplashPage()
    }
  }
}
