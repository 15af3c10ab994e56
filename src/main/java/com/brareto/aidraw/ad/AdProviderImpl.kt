/*
 * Wraps the ad SDK behind AdProvider and offers full-screen, reward video and splash ads once
 * initAd has succeeded. Each public load method checks the initialized flag, builds an AdSlot
 * through a private helper, and passes SDK events to small listener classes that turn them into
 * AdCallback, RewardAdCallback or SplashAdCallback calls. Reward and splash ads each keep one
 * preloaded ad in a field. A call shows and clears the stored ad if there is one, otherwise it
 * loads and shows a fresh one, and then it starts a background preload to refill the field.
 * Full-screen ads are not kept in a field and are shown as soon as their video is cached.
 */
package com.brareto.aidraw.ad

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.LocationProvider
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.provider.ad.AdCallback
import com.brareto.aidraw.common.provider.ad.AdInitCallBack
import com.brareto.aidraw.common.provider.ad.AdProvider
import com.brareto.aidraw.common.provider.ad.RewardAdCallback
import com.brareto.aidraw.common.provider.ad.SplashAdCallback
import com.brareto.utils_standard.util.AppUtils
import com.brareto.utils_standard.util.ScreenUtils
import com.brareto.utils_standard.util.SizeUtils

/** 广告能力默认实现（穿山甲）。 */
class AdProviderImpl : AdProvider {

    /**
     * Set only inside the init callbacks. Every load method reports adLoadError while it is false,
     * and initAd returns early once it is true, so a repeat call after success never invokes its
     * callback.
     */
    private var initialized = false
    /**
     * Holds at most one rendered splash ad from a preload. loadSplashAd takes it and clears it
     * before showing, so each stored ad is shown at most once.
     */
    private var splashAd: CSJSplashAd? = null
    /**
     * The same single-slot cache for reward videos, filled by the preload in loadRewardAd once the
     * video is cached.
     */
    private var rewardVideoAd: TTRewardVideoAd? = null

    override fun init(context: Context) {
        super.init(context)
    }

    /**
     * The SDK reports the result asynchronously and the flag changes only in its callbacks, so
     * load calls made before success arrives still fail with adLoadError.
     */
    override fun initAd(context: Context, initCallBack: AdInitCallBack?) {
        if (initialized) return
        val config = createAdConfig()
        TTAdSdk.init(context, config, object : TTAdSdk.InitCallback {
            override fun fail(code: Int, msg: String) {
                // Leaves the flag false so a later initAd call can try again.
                initialized = false
                initCallBack?.initSuccess(false)
            }

            override fun success() {
                initialized = true
                initCallBack?.initSuccess(true)
            }
        })
    }

    /**
     * Issues a fresh LOAD request on every call, and the listener shows the ad itself once the
     * video is cached.
     */
    override fun loadFullAd(activity: Activity, adCallback: AdCallback<Any>?) {
        if (!initialized) {
            adCallback?.adLoadError()
            return
        }
        loadFullScreenVideo(activity, fullAdId(), false, adCallback)
    }

    override fun loadRewardAd(activity: Activity, adCallback: RewardAdCallback<Any>?) {
        if (!initialized) {
            adCallback?.adLoadError()
            return
        }
        // With a callback, a stored ad is shown at once, or else a fresh ad is loaded and then
        // shown by RewardLoadCallback. Without a callback nothing is shown, but the preload below
        // still runs.
        adCallback?.let { callback ->
            rewardVideoAd?.let { ad ->
                rewardVideoAd = null
                ad.setRewardAdInteractionListener(RewardInteractionListener(callback))
                ad.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
            } ?: loadRewardVideo(activity, rewardAdId(), false, RewardLoadCallback(activity, callback))
        }
        // Preload the next reward ad so a later call can show it right away
        if (rewardVideoAd == null) {
            // On a call with no stored ad, this runs alongside the visible load, so two requests
            // are in flight. Errors are ignored and the slot simply stays empty.
            loadRewardVideo(activity, rewardAdId(), true, object : AdCallback<Any> {
                override fun adLoadSuccess(t: Any) {
                    try {
                        // A cast failure is caught and printed, which leaves the slot null so the
                        // next call loads directly.
                        rewardVideoAd = t as TTRewardVideoAd
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun adLoadError() {
                }
            })
        }
    }

    /**
     * Mirrors loadRewardAd. A stored splash ad is shown in frameLayout right away, or else a fresh
     * one is loaded and shown by SplashLoadCallback. Either way the slot is refilled afterwards.
     */
    override fun loadSplashAd(activity: Activity, frameLayout: FrameLayout, adCallback: SplashAdCallback<Any>?) {
        if (!initialized) {
            adCallback?.adLoadError()
            return
        }
        adCallback?.let { callback ->
            splashAd?.let { ad ->
                splashAd = null
                // If the activity is finishing, the stored ad is dropped without being shown and
                // the callback hears nothing.
                if (!activity.isFinishing) {
                    frameLayout.visibility = android.view.View.VISIBLE
                    // Clears earlier content so that only the new splash view sits in the
                    // container.
                    frameLayout.removeAllViews()
                    ad.showSplashView(frameLayout)
                    ad.setSplashAdListener(SplashAdShowListener(callback))
                }
            } ?: loadSplashSlot(activity, splashAdId(), false, SplashLoadCallback(activity, frameLayout, callback))
        }
        // Preload the next splash ad so a later call can show it right away
        if (splashAd == null) {
            // Errors are ignored. The slot stays empty and the next call falls back to a direct
            // load.
            loadSplashSlot(activity, splashAdId(), true, object : AdCallback<Any> {
                override fun adLoadSuccess(t: Any) {
                    try {
                        splashAd = t as CSJSplashAd
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun adLoadError() {
                }
            })
        }
    }

    override fun appId(): String {
        return "YOUR_PANGLE_APP_ID"
    }

    override fun fullAdId(): String {
        return "YOUR_FULL_SCREEN_AD_ID"
    }

    override fun rewardAdId(): String {
        return "YOUR_REWARD_AD_ID"
    }

    override fun splashAdId(): String {
        return "YOUR_SPLASH_AD_ID"
    }

    /**
     * Builds the SDK config from appId() and the app name, and AdCustomController supplies the
     * privacy switches.
     */
    private fun createAdConfig(): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(appId())
            .useTextureView(false)
            .appName(AppUtils.getAppName())
            .titleBarTheme(1)
            .allowShowNotify(true)
            .debug(false)
            .directDownloadNetworkType(4, 3, 5, 6)
            .supportMultiProcess(false)
            .customController(AdCustomController())
            .build()
    }

    /**
     * The accepted express size is half the screen in dp on each axis, so a 360 × 800 dp screen
     * gives 180 × 400. isPreload only chooses PRELOAD or LOAD as the load type.
     */
    private fun loadFullScreenVideo(activity: Activity, adCode: String, isPreload: Boolean, adCallback: AdCallback<Any>?) {
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        val adSlot = AdSlot.Builder()
            .setCodeId(adCode)
            .setExpressViewAcceptedSize(
                SizeUtils.px2dp(ScreenUtils.getScreenWidth()) / 2f,
                SizeUtils.px2dp(ScreenUtils.getScreenHeight()) / 2f
            )
            .setSupportDeepLink(true)
            .setOrientation(1)
            .setAdLoadType(if (isPreload) TTAdLoadType.PRELOAD else TTAdLoadType.LOAD)
            .build()
        adNative.loadFullScreenVideoAd(adSlot, FullScreenVideoLoadListener(adCallback, activity))
    }

    /**
     * Unlike the full-screen slot, this accepts the whole screen in dp. It passes the stored union
     * id as the user id, or an empty string when no user info or id is stored.
     */
    private fun loadRewardVideo(activity: Activity, adCode: String, isPreload: Boolean, adCallback: AdCallback<Any>?) {
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        val adSlot = AdSlot.Builder()
            .setCodeId(adCode)
            .setExpressViewAcceptedSize(
                SizeUtils.px2dp(ScreenUtils.getScreenWidth()).toFloat(),
                SizeUtils.px2dp(ScreenUtils.getScreenHeight()).toFloat()
            )
            .setUserID(UserPrefs.userInfo?.userUnionInfo?.id ?: "")
            .setOrientation(1)
            .setAdLoadType(if (isPreload) TTAdLoadType.PRELOAD else TTAdLoadType.LOAD)
            .build()
        adNative.loadRewardVideoAd(adSlot, RewardVideoLoadListener(adCallback))
    }

    /**
     * Requests an image at the full screen pixel size. Success reaches adCallback only after
     * rendering, through CSJSplashLoadListener.
     */
    private fun loadSplashSlot(activity: Activity, adCode: String, isPreload: Boolean, adCallback: AdCallback<Any>?) {
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        val adSlot = AdSlot.Builder()
            .setCodeId(adCode)
            .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            .setAdLoadType(if (isPreload) TTAdLoadType.PRELOAD else TTAdLoadType.LOAD)
            .build()
        adNative.loadSplashAd(adSlot, CSJSplashLoadListener(adCallback), 3000)
    }

    /**
     * Privacy switches for the SDK. No IMEI, OAID or location is handed over and location use is
     * refused, while phone state, Wi-Fi state and external writes are allowed.
     */
    private class AdCustomController : TTCustomController() {

        override fun alist(): Boolean {
            return super.alist()
        }

        override fun getDevImei(): String? {
            return null
        }

        override fun getDevOaid(): String? {
            return null
        }

        override fun getTTLocation(): LocationProvider? {
            return null
        }

        override fun isCanUseLocation(): Boolean {
            return false
        }

        override fun isCanUsePhoneState(): Boolean {
            return true
        }

        override fun isCanUseWifiState(): Boolean {
            return true
        }

        override fun isCanUseWriteExternal(): Boolean {
            return true
        }
    }

    /**
     * Holds the activity so it can show the ad itself. Success is reported only from the cached
     * callback, not when the ad loads.
     */
    private class FullScreenVideoLoadListener(
        private val adCallback: AdCallback<Any>?,
        private val activity: Activity
    ) : TTAdNative.FullScreenVideoAdListener {
        override fun onError(code: Int, message: String?) {
            adCallback?.adLoadError()
        }

        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        }

        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
            // When the activity is finishing or destroyed, the ad is neither shown nor reported,
            // so the caller gets no callback at all.
            if (!activity.isFinishing && !activity.isDestroyed) {
                ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
                // Runs after the show call, so adLoadSuccess here means showing has started, not
                // just that the ad loaded.
                adCallback?.adLoadSuccess(ad)
            }
        }

        override fun onFullScreenVideoCached() {
        }
    }

    /**
     * Reports success only once the video is cached, so the preload slot and RewardLoadCallback
     * only receive ads whose video is cached.
     */
    private class RewardVideoLoadListener(
        private val adCallback: AdCallback<Any>?
    ) : TTAdNative.RewardVideoAdListener {
        override fun onError(code: Int, message: String?) {
            adCallback?.adLoadError()
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        }

        override fun onRewardVideoCached() {
        }

        override fun onRewardVideoCached(ad: TTRewardVideoAd) {
            adCallback?.adLoadSuccess(ad)
        }
    }

    /**
     * Only close is forwarded and the close type is ignored, so every way of closing looks the
     * same to the caller.
     */
    private class SplashAdShowListener(
        private val adCallback: SplashAdCallback<Any>
    ) : CSJSplashAd.SplashAdListener {
        override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
        }

        override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
        }

        override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
            adCallback.adClose()
        }
    }

    /**
     * Attached to ads taken from the cache. It forwards close and reward verification and ignores
     * onRewardArrived and the other events.
     */
    private class RewardInteractionListener(
        private val adCallback: RewardAdCallback<Any>
    ) : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {
        }

        override fun onAdVideoBarClick() {
        }

        override fun onAdClose() {
            adCallback.adClose()
        }

        override fun onVideoComplete() {
        }

        override fun onVideoError() {
        }

        override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, msg: String?) {
            // Only the verification flag is passed on, and the amount, name and error details are
            // dropped.
            adCallback.adRewardVerify(rewardVerify)
        }

        override fun onRewardArrived(rewardVerify: Boolean, rewardType: Int, rewardVerifyResult: Bundle?) {
        }

        override fun onSkippedVideo() {
        }
    }

    /**
     * Links a direct reward load to showing: the loaded ad gets its interaction listener and is
     * shown at once.
     */
    private class RewardLoadCallback(
        private val activity: Activity,
        private val adCallback: RewardAdCallback<Any>
    ) : AdCallback<Any> {
        override fun adLoadSuccess(t: Any) {
            try {
                (t as TTRewardVideoAd).apply {
                    // The listener is set before the show call, in the same order as the cached
                    // path in loadRewardAd.
                    setRewardAdInteractionListener(RewardShowListener(adCallback))
                    showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
                }
            } catch (e: Exception) {
                // A cast failure is only printed, so the caller receives neither a show nor an
                // error callback.
                e.printStackTrace()
            }
        }

        override fun adLoadError() {
            adCallback.adLoadError()
        }

        /**
         * Forwards the same events as RewardInteractionListener, which are close and reward
         * verification only.
         */
        private class RewardShowListener(
            private val adCallback: RewardAdCallback<Any>
        ) : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
            }

            override fun onAdVideoBarClick() {
            }

            override fun onAdClose() {
                adCallback.adClose()
            }

            override fun onVideoComplete() {
            }

            override fun onVideoError() {
            }

            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, msg: String?) {
                adCallback.adRewardVerify(rewardVerify)
            }

            override fun onRewardArrived(rewardVerify: Boolean, rewardType: Int, extraInfo: Bundle?) {
            }

            override fun onSkippedVideo() {
            }
        }
    }

    /**
     * Maps the SDK's two-stage splash flow onto one callback. Load success is silent, a load or
     * render failure becomes adLoadError, and only a rendered ad reaches adLoadSuccess.
     */
    private class CSJSplashLoadListener(
        private val adCallback: AdCallback<Any>?
    ) : TTAdNative.CSJSplashAdListener {
        override fun onSplashLoadSuccess() {
        }

        override fun onSplashLoadFail(error: CSJAdError) {
            adCallback?.adLoadError()
        }

        override fun onSplashRenderSuccess(ad: CSJSplashAd) {
            adCallback?.adLoadSuccess(ad)
        }

        override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
            adCallback?.adLoadError()
        }
    }

    /**
     * Shows a directly loaded splash ad in frameLayout the same way loadSplashAd shows a stored
     * one.
     */
    private class SplashLoadCallback(
        private val activity: Activity,
        private val frameLayout: FrameLayout,
        private val adCallback: SplashAdCallback<Any>
    ) : AdCallback<Any> {
        override fun adLoadSuccess(t: Any) {
            try {
                (t as CSJSplashAd).apply {
                    // If the activity is finishing, the ad is dropped and the caller gets no
                    // further callback.
                    if (!activity.isFinishing) {
                        frameLayout.visibility = android.view.View.VISIBLE
                        frameLayout.removeAllViews()
                        showSplashView(frameLayout)
                        setSplashAdListener(SplashAdInteractionListener(adCallback))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Both load failures and render failures arrive here through CSJSplashLoadListener.
         */
        override fun adLoadError() {
            adCallback.adLoadError()
        }

        /**
         * Forwards only close, like SplashAdShowListener.
         */
        private class SplashAdInteractionListener(
            private val adCallback: SplashAdCallback<Any>
        ) : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
            }

            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                adCallback.adClose()
            }
        }
    }
}
