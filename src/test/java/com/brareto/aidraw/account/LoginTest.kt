package com.brareto.aidraw.account

import android.app.Activity
import com.brareto.aidraw.account.bean.ReqThirdLoginBody
import com.brareto.aidraw.account.vm.LoginViewModel
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.bean.CompareBean
import com.brareto.aidraw.wxapi.WXEntryActivity
import com.brareto.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The app's start configures RetrofitManager (base URL http://127.0.0.1:18080/ from the manifest); the test only
// runs the backend stand-in there.
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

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
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()

        // WeChat: the stand-in hands the code to WXEntryActivity, which feeds the login event
        val wechat = Results()
        ThirdLogin(wechat).loginWechat(activity)
        val entry = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, entry.component?.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, entry).create()
        assertEquals("WX", wechat.body?.login_type)
        assertNotNull(wechat.body?.source_id)

        val first = login(wechat.body!!)
        val loginInfo = AppPrefs.userLoginInfo!!
        assertEquals(loginInfo.id, UserPrefs.userInfo?.userUnionInfo?.id)
        assertEquals("0", UserPrefs.vipInfo?.userUnionInfo?.vipLevel)
        assertNotNull("first login of a non-VIP user opens the guide", first.guideEvent.value)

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
