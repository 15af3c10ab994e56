package com.brareto.utils_standard.util

import android.app.Application
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickUtilsTest {

    @Test
    fun throttledClicksWithinTheDurationAreDroppedUntilItPassesOrTheViewIsReset() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setOnClickListener(object : ClickUtils.ThrottleClickListener(false, 500) {
            override fun onThrottledClick(view: View) {
                clicks++
            }
        })

        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS)
        view.performClick()
        assertEquals(2, clicks)

        ClickUtils.reset(view)
        view.performClick()
        assertEquals(3, clicks)
    }
}
