package com.brareto.aidraw.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.brareto.aidraw.account.idleUntil
import com.brareto.aidraw.account.ui.LoginActivity
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.bean.CompareBean
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.main.adapter.KeyWordsAdapter
import com.brareto.aidraw.main.ui.activity.MainActivity
import com.brareto.architecture.provider.ProviderManager
import com.brareto.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer().start(18080)

    @After
    fun stop() = server.stop()

    /** Opens the activity the app started last, checking it is a [cls]; waits out the global click throttle. */
    private fun <T : Activity> next(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
    }

    @Test
    fun aNewUsersFirstLoginOpensTheGuideWhoseKeywordLeadsToItsImagesThenToTheMainPage() {
        // 首页启动即读取配置（userguide），停在画廊 tab 未登录点中间按钮进入登录页；启动时已同意协议
        CompareBean.guideConfigPath = ""
        AppPrefs.protocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        idleUntil { !CompareBean.guideConfigPath.isNullOrEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        main.binding.cardView.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val login = next(LoginActivity::class.java)
        login.binding.tvEmail.performClick()
        shadowOf(login).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("email", "guide@d.com").putExtra("password", "secret1"))
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val select = next(GuideSelectActivity::class.java)
        assertNull("the main page does not cover the guide", shadowOf(app).nextStartedActivity)

        val list = select.binding.keywordList
        idleUntil { list.adapter!!.itemCount == 3 && list.childCount == 3 }
        assertEquals(listOf("赛博朋克", "水墨山水", "童话森林"), (list.adapter as KeyWordsAdapter).data)
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        select.binding.composeText.performClick()
        assertTrue(select.isFinishing)

        val wait = next(GuideWaitActivity::class.java)
        assertEquals("水墨山水", wait.binding.tvWaitMsg.text.toString())
        val seen = mutableListOf<String>()
        repeat(100) {
            if (wait.binding.tvOk.visibility == View.VISIBLE) return@repeat
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            wait.binding.tvTime.text.toString().let { if (it.isNotEmpty() && seen.lastOrNull() != it) seen.add(it) }
        }
        assertTrue("counted down: $seen", seen.size > 2 && seen == seen.sortedDescending() && seen.last() == "0秒")
        val images = (0 until wait.binding.llImage.childCount).map { wait.binding.llImage.getChildAt(it) as ImageView }
        assertEquals(2, images.size)
        idleUntil { images.all { it.drawable != null } }
        wait.binding.tvOk.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // 关闭引导也进入首页
        ProviderManager.getByClass(MainProvider::class.java)!!.toGuidePage()
        val again = next(GuideSelectActivity::class.java)
        again.binding.closeButton.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }
}
