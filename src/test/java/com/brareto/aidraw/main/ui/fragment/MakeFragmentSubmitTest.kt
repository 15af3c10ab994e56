package com.brareto.aidraw.main.ui.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brareto.aidraw.account.ui.VipActivity
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.provider.account.LoginInfoRESP
import com.brareto.aidraw.main.bean.ArtTypeBean
import com.brareto.aidraw.main.bean.NewModelBean
import com.brareto.aidraw.main.bean.SizeBean
import com.brareto.aidraw.main.dialog.TimeLimitDialog
import com.brareto.aidraw.main.dialog.VipDialog
import com.brareto.aidraw.main.ui.openMakePage
import com.brareto.aidraw.main.vm.MakeDetailViewModel
import com.brareto.aidraw.main.vm.MakeViewModel
import com.brareto.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MakeFragmentSubmitTest {
    private val server = BackendServer().start(18080)
    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: MakeFragment
    private lateinit var makeViewModel: MakeViewModel

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        fragment = MakeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        makeViewModel = ViewModelProvider(activity)[MakeViewModel::class.java]
        idleUntil { makeViewModel.timesList.value != null }
    }

    @After
    fun stop() = server.stop()

    private fun login() {
        server.tokens["make-token"] = "make-user"
        AppPrefs.updateUserLoginInfo(LoginInfoRESP(accessToken = "make-token"))
    }

    private fun form(prompt: String, vipModel: Boolean = false) = MakeDetailViewModel().apply {
        initModel(NewModelBean(cmdName = "SD_AI_DRAW", isVip = vipModel,
            size = arrayListOf(SizeBean(W = "576", H = "1024")), style = arrayListOf(ArtTypeBean(title = "油画", params = "oil"))))
        this.prompt.value = prompt
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aSubmitReachesTheBackendAndOpensTheWaitPage() {
        login()
        makeViewModel.submitTask(form("雪山 湖泊"))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.brareto.aidraw.main.ui.WaitActivity", intent.component?.className)
        val bean = intent.getParcelableExtra<com.brareto.aidraw.common.provider.main.TaskInfoBean>("bean")!!
        assertTrue(server.toString(), !bean.taskId.isNullOrEmpty())
        assertEquals(1, UserPrefs.getSubmitCountToday())
    }

    @Test
    fun theChecksStopASubmitOnTheirBranch() {
        // 未登录 → 登录页
        makeViewModel.submitTask(form("雪山"))
        val app = shadowOf(activity.application)
        idleUntil { app.peekNextStartedActivity() != null }
        assertTrue(app.nextStartedActivity.component!!.className.contains("Login"))

        // 空指令 → 提示
        login()
        makeViewModel.submitTask(form(""))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertNull(shadowOf(activity).nextStartedActivity)

        // 会员模型，非会员 → VIP
        makeViewModel.submitTask(form("雪山", vipModel = true))
        idleUntil { fragment.childFragmentManager.findFragmentByTag("VipDialog") is VipDialog }
        val vip = fragment.childFragmentManager.findFragmentByTag("VipDialog") as VipDialog
        assertEquals("开通会员", vip.binding.tvContinue.text.toString())   // 开通会员 → 会员页
        vip.binding.tvContinue.performClick()
        assertEquals(VipActivity::class.java.name, app.nextStartedActivity.component?.className)

        // 今日次数用完 → TimeLimitDialog
        UserPrefs.setSubmitCountToday(makeViewModel.timesList.value!!.first { it.isVip == false }.times ?: 0)
        makeViewModel.submitTask(form("雪山"))
        idleUntil { fragment.childFragmentManager.findFragmentByTag("TimeLimitDialog") is TimeLimitDialog }
    }

    @Test
    fun theBannersLinkOpensTheAvatarTab() {
        val (main, page) = openMakePage(server, "banner-token")
        val pager = page.binding.bannerView.viewPager2.getChildAt(0) as RecyclerView
        idleUntil { pager.childCount > 0 }
        pager.getChildAt(0).performClick()
        val make = main.supportFragmentManager.fragments.filterIsInstance<MakeFragment>().first()
        idleUntil { make.currentModelFragment()?.modelBean?.cmdName == "DREAMBOOTH_AI_DRAW" }
    }
}
