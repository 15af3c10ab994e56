package com.brareto.aidraw.main

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.R
import com.brareto.aidraw.common.dialog.ProDialog
import com.brareto.aidraw.account.idleUntil
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.main.ui.WebActivity
import com.brareto.aidraw.main.ui.activity.MainActivity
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
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(AppPrefs.protocol)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(3, main.findViewById<ViewPager2>(com.brareto.aidraw.main.R.id.vpContent).adapter!!.itemCount)

        val second = launch()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(proDialog(second))
    }

    @Test
    fun agreementLinkOpensTheWebPage() {
        val dialog = proDialog(launch().also { shadowOf(Looper.getMainLooper()).idle() })!!
        val desc = dialog.dialog!!.findViewById<TextView>(R.id.tv_desc)
        (desc.text as Spanned).getSpans(0, desc.text.length, ClickableSpan::class.java).first().onClick(desc)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.brareto.aidraw.main.ui.WebActivity", intent.component!!.className)
        val url = ProviderManager.getByClass(AccountProvider::class.java)!!.userUrl
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(web.findViewById<WebView>(com.brareto.aidraw.main.R.id.webView)).lastLoadedUrl)
    }
}
