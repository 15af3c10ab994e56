/*
 * Contract that an ad module implements. initAd sets up the ad SDK, and the loaders show splash,
 * rewarded-video or interstitial ads, each reporting back through its own callback type. The id
 * getters supply the ad ids. Because it extends ModuleInitializer, it is also initialised with a
 * Context.
 */
package com.brareto.aidraw.common.provider.ad

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.brareto.architecture.provider.ModuleInitializer

interface AdProvider : ModuleInitializer {

  /**
   * Only delegates to the ModuleInitializer default; ad-specific setup happens in initAd.
   */
  override fun init(context: Context) {
    super.init(context)
  }

  /**
   * 广告初始化
   */
  fun initAd(context: Context, callback: AdInitCallBack? = null)

  /**
   * 加载开屏广告
   * @activity
   */
  fun loadSplashAd(
    activity: Activity,
    frameLayout: FrameLayout,
    callback: SplashAdCallback<Any>? = null
  )

  /**
   * 加载激励视频
   * @activity
   */
  fun loadRewardAd(activity: Activity, callback: RewardAdCallback<Any>? = null)

  /**
   * 加载插页广告
   * @activity
   */
  fun loadFullAd(activity: Activity, callback: AdCallback<Any>? = null)

  /**
   * 获取广告appId
   */
  fun appId(): String

  /**
   * 获取开屏广告对应Id
   */
  fun splashAdId(): String

  /**
   * 获取激励广告对应Id
   */
  fun rewardAdId(): String

  /**
   * 获取插页广告对应Id
   */
  fun fullAdId(): String
}
