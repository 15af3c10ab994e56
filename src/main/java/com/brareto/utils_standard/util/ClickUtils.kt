package com.brareto.utils_standard.util

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

object ClickUtils {
    private const val FAST_CLICK_INTERVAL = 500L
    private var lastFastClick: Long? = null
    private var lastGlobalClick: Long? = null
    private val lastViewClicks = WeakHashMap<View, Long>()

    /** 与上一次调用相隔太短时返回 true */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastFastClick
        if (last != null && now - last < FAST_CLICK_INTERVAL) return true
        lastFastClick = now
        return false
    }

    /** 清除控件的防误点记录 */
    @JvmStatic
    fun reset(view: View) {
        lastViewClicks.remove(view)
        lastGlobalClick = null
    }

    /**
     * 防误点监听：距上一次被接受的点击（全局或本控件）不足 [duration] 毫秒的点击被丢弃
     */
    abstract class ThrottleClickListener(private val isGlobal: Boolean, private val duration: Long) :
        View.OnClickListener {

        final override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            val last = if (isGlobal) lastGlobalClick else lastViewClicks[v]
            if (last != null && now - last < duration) return
            if (isGlobal) lastGlobalClick = now else lastViewClicks[v] = now
            onThrottledClick(v)
        }

        abstract fun onThrottledClick(view: View)
    }
}
