package com.brareto.aidraw.account

import android.app.Activity
import android.os.Looper
import com.brareto.aidraw.account.bean.ReqThirdLoginBody
import com.brareto.aidraw.account.ui.LoginActivity
import com.brareto.aidraw.account.vm.LoginViewModel
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.bean.CompareBean
import com.brareto.aidraw.common.dialog.ProDialog
import com.brareto.aidraw.wxapi.WXEntryActivity
import com.brareto.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// The app's start configures RetrofitManager (base URL http://127.0.0.1:18080/ from the manifest); the test only
// runs the backend stand-in there.
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = BackendServer().start(18080)

    @After
    fun stop() = server.stop()

    private class Results : ThirdLoginCallback {
        var body: ReqThirdLoginBody? = null
        var failed: Int? = null
        override fun onLoginSuccess(body: ReqThirdLoginBody) { this.body = body }
        override fun onLoginResult(body: ReqThirdLoginBody) { this.body = body }
        override fun onLoginFailed(code: Int) { failed = code }
    }

    private fun login(body: ReqThirdLoginBody): LoginViewModel {
        val viewModel = LoginViewModel()
        viewModel.thirdLogin(body)
        idleUntil { viewModel.userLoaded.value != null }
        return viewModel
    }

    @Test
    fun wechatAndQqSignInsLogInStoreUserAndVipInfoAndSendANewNonVipUserToTheGuide() {
        CompareBean.guideConfigPath = "guide/config.json"
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fun tapWechat() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            page.binding.rlLoginWechat.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // the consent dialog comes first, then the agreement box must be checked
        tapWechat()
        assertTrue(page.supportFragmentManager.fragments.any { it is ProDialog })
        AppPrefs.protocol = true
        tapWechat()
        assertEquals(page.getString(R.string.account_please_read), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // WeChat: the stand-in hands the code to WXEntryActivity, which feeds the login event
        page.binding.cbAgree.isChecked = true
        tapWechat()
        val entry = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, entry.component?.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, entry).create()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("first login of a non-VIP user opens the guide",
            "com.brareto.aidraw.main.ui.GuideSelectActivity", shadowOf(app).nextStartedActivity.component?.className)
        val loginInfo = AppPrefs.userLoginInfo!!
        assertEquals(loginInfo.id, UserPrefs.userInfo?.userUnionInfo?.id)
        assertEquals("0", UserPrefs.vipInfo?.userUnionInfo?.vipLevel)
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()

        // QQ: the same QQ account logs in to the same user, and the guide shows only once
        val qq = Results()
        ThirdLogin(qq).loginQq(activity)
        idleUntil { qq.body != null }
        assertEquals("QQ", qq.body?.login_type)
        login(qq.body!!)
        val qqUser = AppPrefs.getUserId()
        assertNotEquals(loginInfo.id, qqUser)
        ThirdLogin(qq).loginQq(activity)
        qq.body = null
        idleUntil { qq.body != null }
        val again = login(qq.body!!)
        assertEquals(qqUser, AppPrefs.getUserId())
        assertNull(again.guideEvent.value)
    }

    @Test
    fun emailLoginMakesTheUserOnceAndChecksThePassword() {
        val results = Results()
        val thirdLogin = ThirdLogin(results)
        val data = android.content.Intent().putExtra("email", "a@b.com").putExtra("password", "secret1")
        thirdLogin.onActivityResult(ThirdLogin.REQUEST_EMAIL, Activity.RESULT_OK, data)
        login(results.body!!)
        val id = AppPrefs.getUserId()
        assertNotNull(id)
        login(ReqThirdLoginBody("a@b.com", "secret1"))
        assertEquals(id, AppPrefs.getUserId())

        AppPrefs.updateUserLoginInfo(null)
        val wrong = LoginViewModel()
        var done = false
        wrong.thirdLogin(ReqThirdLoginBody("a@b.com", "other12"))
        wrong.messageLiveData.observeForever { done = true }
        idleUntil { done }
        assertNull(wrong.userLoaded.value)
        assertNull(AppPrefs.userLoginInfo)
    }
}
