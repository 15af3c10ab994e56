package com.brareto.aidraw.main

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.brareto.aidraw.account.idleUntil
import com.brareto.aidraw.account.loginAs
import com.brareto.aidraw.account.ui.LoginActivity
import com.brareto.aidraw.account.vm.SettingViewModel
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.main.binding.TaskItemBinding
import com.brareto.aidraw.main.ui.activity.MainActivity
import com.brareto.aidraw.main.ui.fragment.MineFragment
import com.brareto.aidraw.main.vm.MineViewModel
import com.brareto.architecture.widget.paging.BindingViewHolder
import com.brareto.backend.BackendServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val server = BackendServer().start(18080)

    @After
    fun stop() = server.stop()

    /** Submits a drawing task for the logged-in user straight to the backend; vip channel ("1") waits 3 s, the normal one 6 s. */
    private fun submit(prompt: String, channel: String = "1"): String {
        val body = JSONObject().put("text", prompt).put("channel", channel).put("modelType", "AI_DRAW").toString()
        val request = Request.Builder().url("http://127.0.0.1:18080/task/ai/submitTask")
            .header("accessToken", AppPrefs.getAccessToken()!!)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            return JSONObject(it.body!!.string()).getJSONObject("data").getString("taskId")
        }
    }

    /** Opens the main screen from its intent, as the launcher does. */
    private fun startMain(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
    }

    /** Taps the mine tab's bottom button; returns the tab once its list has loaded. */
    private fun openMine(main: MainActivity = startMain()): MineFragment {
        // 点击有全局防连点（300ms）
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        main.binding.mineTabText.performClick()
        var mine: MineFragment? = null
        idleUntil {
            mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()
            mine?.isResumed == true && mine!!.pageAdapter.itemCount > 0
        }
        return mine!!
    }

    @Test
    fun myWorksAreListedAfterALoginFromTheTabAndAgainWhenItIsShownAfterANewWork() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        main.binding.mineTabText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        mine.binding.tvLogin.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        loginAs("mine@d.com")   // 登录页的 LoginViewModel
        val first = submit("a cat")
        controller.pause().resume()   // 从登录页回来
        idleUntil { mine.pageAdapter.itemCount == 1 }

        val second = submit("a dog")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        main.binding.galleryTabText.performClick()   // 画廊
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        main.binding.mineTabText.performClick()     // 再回到我的
        idleUntil { mine.pageAdapter.itemCount == 2 }
        val list = mine.binding.rvMinePicContent
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf(second, first), (0 until list.adapter!!.itemCount).map { mine.pageAdapter.peek(it)!!.task.taskId })
        assertEquals(2, list.childCount)

        // 退出登录后再回到我的：不再列出上一个账号的作品
        val setting = SettingViewModel()
        setting.logout()
        idleUntil { setting.closeEvent.value != null }
        controller.pause().resume()   // 从设置页回来
        idleUntil { mine.pageAdapter.itemCount == 0 }
    }

    @Test
    fun theTabsOldViewIsNoLongerBoundOnceItsViewIsDestroyed() {
        val main = startMain()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        main.binding.mineTabText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val old = mine.binding
        // 视图销毁后重建，fragment 仍在
        main.supportFragmentManager.beginTransaction().detach(mine).commitNow()
        main.supportFragmentManager.beginTransaction().attach(mine).commitNow()
        loginAs("mine@d.com")
        ViewModelProvider(main)[MineViewModel::class.java].refreshUserInfo()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.GONE, old.clLoggedIn.visibility)
    }

    @Test
    fun anUnfinishedWorkCountsDownThenIsQueriedAgainAndShowsDone() {
        loginAs("mine@d.com")
        val main = startMain()
        submit("a slow horse", channel = "0")
        val mine = openMine(main)
        val job = mine.pageAdapter.peek(0)!!
        assertEquals(2, job.taskInfo.taskHandleStatus)
        val seen = mutableListOf<Long>()
        repeat(100) {
            if (job.taskInfo.taskHandleStatus == 1) return@repeat
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            job.countdown.value?.let { if (seen.lastOrNull() != it) seen.add(it) }
        }
        assertTrue("counted down: $seen", seen.zipWithNext().any { (a, b) -> b == a - 1 })
        assertEquals(1, job.taskInfo.taskHandleStatus)
        assertTrue(job.taskInfo.successImgUrl!!.isNotEmpty())
        // 完成的作品显示更多（保存/删除）与重新生成
        shadowOf(Looper.getMainLooper()).idle()
        val item = mine.binding.rvMinePicContent.findViewHolderForAdapterPosition(0) as BindingViewHolder<*>
        assertTrue((item.binding as TaskItemBinding).moreIcon.isShown)
    }

    @Test
    fun deleteRemovesTheWorkOnTheServer() {
        loginAs("mine@d.com")
        submit("a bird")
        val viewModel = MineViewModel()
        val job = openMine().pageAdapter.peek(0)!!
        var removed: Boolean? = null
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) { removed = viewModel.removeResult(job.task) }
        idleUntil { removed != null }
        assertTrue(removed!!)
        val request = Request.Builder().url("http://127.0.0.1:18080/task/ai/myTaskList?pageNum=1&pageSize=20&taskId=")
            .header("accessToken", AppPrefs.getAccessToken()!!).build()
        OkHttpClient().newCall(request).execute().use {
            assertEquals(0, JSONObject(it.body!!.string()).getJSONObject("data").getJSONArray("list").length())
        }
    }
}
