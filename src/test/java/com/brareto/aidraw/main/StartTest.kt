package com.brareto.aidraw.main

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.R
import com.brareto.aidraw.common.dialog.ProDialog
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.architecture.provider.ProviderManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start (launcher SplashActivity, consent, MainActivity) and the web page. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(): FragmentActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals("com.brareto.aidraw.main.ui.SplashActivity", intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get() as FragmentActivity
    }

    private fun proDialog(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<ProDialog>().firstOrNull()

    @Test
    fun firstStartAsksConsentAndAgreeingGoesToMain() {
        val splash = launch()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = proDialog(splash)
        assertNotNull(dialog)
        dialog!!.dialog!!.findViewById<android.view.View>(R.id.tv_agree).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(AppPrefs.protocol)
        assertEquals("com.brareto.aidraw.main.ui.activity.MainActivity",
            shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        val second = launch()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(proDialog(second))
    }

    @Test
    fun webPageOpensTheUrl() {
        ProviderManager.getByClass(MainProvider::class.java)!!.toWebPage("http://127.0.0.1:18080/agreement", "协议")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.brareto.aidraw.main.ui.WebActivity", intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val web = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        val webView = web.findViewById<WebView>(com.brareto.aidraw.main.R.id.webView)
        assertEquals("http://127.0.0.1:18080/agreement", shadowOf(webView).lastLoadedUrl)
    }
}
