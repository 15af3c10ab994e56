package com.brareto.aidraw.main.vm

import com.brareto.aidraw.common.ui.BaseViewModel
import kotlinx.coroutines.delay

/**
 * 开屏 ViewModel
 */
class SplashViewModel : BaseViewModel() {

    /**
     * 等待开屏最短展示时间
     */
    suspend fun waitForSplash() {
        delay(SPLASH_TIME)
    }

    companion object {
        private const val SPLASH_TIME = 1500L
    }
}
