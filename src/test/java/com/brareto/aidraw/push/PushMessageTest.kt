package com.brareto.aidraw.push

import android.content.Intent
import android.net.Uri
import com.brareto.aidraw.account.idleUntil
import com.brareto.aidraw.account.loginAs
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.main.ui.SplashActivity
import com.brareto.aidraw.push.ui.MfrMessageActivity
import com.brareto.aidraw.push.ui.PushMessageClickActivity
import com.brareto.backend.BackendServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A clicked push message opens the screen its link names. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer().start(18080)

    @Before
    fun setUp() {
        loginAs("push@d.com")
    }

    @After
    fun stop() = server.stop()

    private fun body(link: String) = JSONObject().put("extra", JSONObject().put("link", link)).toString()

    private fun submitTask(
        path: String = "task/ai/submitTask",
        body: String = JSONObject().put("text", "a cat").put("channel", "1").put("modelType", "AI_DRAW").toString()
    ): String {
        val request = Request.Builder().url("http://127.0.0.1:18080/$path")
            .header("accessToken", AppPrefs.getAccessToken()!!)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            return JSONObject(it.body!!.string()).getJSONObject("data").getString("taskId")
        }
    }

    private fun open(cls: Class<out android.app.Activity>, intent: Intent): Intent {
        val activity = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()
        idleUntil { activity.isFinishing }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aTaskMessageOpensItsResultOrAvatarSetOthersTheWebOrMainPage() {
        val taskId = submitTask()
        val click = Intent().putExtra(PushMessageClickActivity.bodyKey, body("styleart://aidraw/missionComplete?taskId=$taskId"))
        val preview = open(PushMessageClickActivity::class.java, click)
        assertEquals("com.brareto.aidraw.main.ui.PreviewActivity", preview.component!!.className)
        assertEquals(taskId, preview.getParcelableExtra<TaskInfoBean>("bean")!!.taskId)
        val avatarId = submitTask("task/ai/submitTrain", JSONObject().put("type", 1).put("name", "me").toString())
        val magic = open(PushMessageClickActivity::class.java, Intent().putExtra("body", body("styleart://aidraw/missionComplete?taskId=$avatarId")))
        assertEquals("com.brareto.aidraw.main.ui.PreviewMagicActivity", magic.component!!.className)

        val web = open(PushMessageClickActivity::class.java, Intent().putExtra("body", body("https://example.com/news")))
        assertEquals("com.brareto.aidraw.main.ui.WebActivity", web.component!!.className)
        assertEquals("https://example.com/news", web.getStringExtra("url"))

        val main = open(PushMessageClickActivity::class.java, Intent().putExtra("body", body("")))
        assertEquals("com.brareto.aidraw.main.ui.activity.MainActivity", main.component!!.className)
    }

    @Test
    fun theDeviceTokenRegisteredAtStartIsSentForTheUserAndAgainAfterALoginWithItsAlias() {
        AppPrefs.protocol = true
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil { server.deviceTokens[AppPrefs.getUserId()] != null }
        val deviceToken = AppPrefs.deviceToken!!
        assertEquals(deviceToken, server.deviceTokens[AppPrefs.getUserId()])
        loginAs("push2@d.com")
        idleUntil { server.deviceTokens[AppPrefs.getUserId()] != null }
        assertEquals(deviceToken, server.deviceTokens[AppPrefs.getUserId()])
        // the push alias is the login's
        assertEquals("aidraw:" + AppPrefs.getUserId(), app.getSharedPreferences("umeng_push", 0).getString("alias", null))
    }

    @Test
    fun aVendorChannelClickReachesMfrMessageActivityThroughItsIntentFilter() {
        val click = Intent(Intent.ACTION_VIEW, Uri.parse("agoo://${app.packageName}/thirdpush"))
            .putExtra("body", body("https://example.com/news"))
        val resolved = app.packageManager.resolveActivity(click, 0)!!
        assertEquals(MfrMessageActivity::class.java.name, resolved.activityInfo.name)
        val web = open(MfrMessageActivity::class.java, click)
        assertEquals("com.brareto.aidraw.main.ui.WebActivity", web.component!!.className)
        assertEquals("https://example.com/news", web.getStringExtra("url"))
    }
}
