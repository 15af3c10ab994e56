package com.brareto.aidraw.main.ui

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.brareto.aidraw.account.idleUntil
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.bean.CompareBean
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.account.LoginInfoRESP
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.api.MainApi
import com.brareto.aidraw.main.dialog.MoreDialog
import com.brareto.aidraw.main.ui.activity.MainActivity
import com.brareto.aidraw.main.ui.fragment.MakeFragment
import com.brareto.aidraw.main.utils.MainEventHolder
import com.brareto.architecture.network.JsonRequestBody
import com.brareto.architecture.network.RetrofitManager
import com.brareto.architecture.provider.ProviderManager
import com.brareto.backend.BackendServer
import com.brareto.ui.dialog.ConfirmDialog
import com.brareto.ui.R as UiR
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WaitPreviewTest {
    private val server = BackendServer().start(18080)
    private val api get() = RetrofitManager.createService(MainApi::class.java, Any::class.java)

    @Before
    fun setUp() {
        server.tokens["token-wait"] = "user-wait"
        AppPrefs.updateUserLoginInfo(LoginInfoRESP(accessToken = "token-wait"))
    }

    @After
    fun tearDown() {
        CompareBean.needWater = false
        server.stop()
    }

    private fun submit(referUrl: String = ""): TaskInfoBean = runBlocking {
        val id = api.submitAiTask(JsonRequestBody().apply {
            add("text", "a red fox in the snow")
            add("modelType", "SD_AI_DRAW")
            add("referUrl", referUrl)
        }).data.taskId!!
        api.getTaskInfo(id).data
    }

    /** Starts WaitActivity on [task] and runs its 3 s polling on the looper's clock until [done] holds. */
    private fun waitFor(task: TaskInfoBean, done: (WaitActivity) -> Boolean): WaitActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WaitActivity::class.java)
            .putExtra("bean", task).putExtra("showAd", false)
        val activity = Robolectric.buildActivity(WaitActivity::class.java, intent).setup().get()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (done(activity)) return activity
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun waitPollsUntilDoneAndOpensThePreviewWithTheResult() {
        val task = submit()
        waitFor(task) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, next.component?.className)
        val result = next.getParcelableExtra<TaskInfoBean>("bean")!!
        assertEquals(task.taskId, result.taskId)
        assertEquals(1, result.taskHandleStatus)
        assertTrue(result.successImgUrl!!.isNotEmpty())
    }

    @Test
    fun aFailedTaskShowsTheFailedPanelWithItsMessageAndRedoRefillsTheForm() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
        val task = submit(referUrl = server.fileUrl("missing.png"))
        // 作图页（MakeFragment）打开等待页的 bean 只有任务 id、等待时间等，不带指令和模型
        val activity = waitFor(TaskInfoBean(taskId = task.taskId, waitTime = task.waitTime)) { it.binding.rlFailed.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.rlWait.visibility)
        assertEquals("参考图无法读取，请重新上传", activity.binding.tvFailed.text.toString())
        activity.binding.tvRedo.performClick()
        val redo = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.brareto.aidraw.main.ui.activity.MainActivity", redo.component?.className)
        // 重新生成：作图表单带回任务的模型、指令和参考图
        main.newIntent(redo)
        val form = main.get().supportFragmentManager.fragments.filterIsInstance<MakeFragment>().first()
        idleUntil { form.currentModelFragment()?.detailViewModel?.prompt?.value == "a red fox in the snow" }
        assertEquals("SD_AI_DRAW", form.currentModelFragment()!!.modelBean!!.cmdName)
        assertEquals(task.referUrl, form.currentModelFragment()!!.detailViewModel.referenceImages[0].remoteImageUrlData.value)
    }

    /** Saves the shown picture through the preview's save button; returns the saved and the original bitmaps. */
    private fun saveFromPreview(): Pair<Bitmap, Bitmap> {
        val task = submit()
        Thread.sleep(6500)
        val done = runBlocking { api.getTaskInfo(task.taskId!!).data }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val resolver = shadowOf(app.contentResolver)
        val out = ByteArrayOutputStream()
        // the save inserts through the activity's own resolver, whose first insert gets id 1
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), out)
        val intent = Intent(app, PreviewActivity::class.java).putExtra("bean", done)
        val activity = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        activity.binding.btnEdit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the first save shows what the permission is for; the user agrees
        (activity.supportFragmentManager.findFragmentByTag("ConfirmDialog") as? ConfirmDialog)?.view?.findViewById<View>(UiR.id.ui_confirm_ok)?.performClick()
        idleUntil { out.size() > 0 && activity.supportFragmentManager.fragments.isNotEmpty() }
        val saved = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size())
        val bytes = URL(done.successImgUrl!![0]).readBytes()
        return saved to BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    private fun cornerDiffers(saved: Bitmap, original: Bitmap): Boolean {
        assertEquals(original.width, saved.width)
        for (x in saved.width - 60 until saved.width - 20) for (y in saved.height - 40 until saved.height - 20) {
            if (saved.getPixel(x, y) != original.getPixel(x, y)) return true
        }
        return false
    }

    @Test
    fun saveForANonVipUserWritesAWatermarkedPictureToTheGallery() {
        CompareBean.needWater = true
        val (saved, original) = saveFromPreview()
        assertTrue(cornerDiffers(saved, original))
    }

    @Test
    fun saveForAVipUserWritesThePictureWithoutWatermark() {
        CompareBean.needWater = true
        server.vipUsers.add("user-wait")
        runBlocking { ProviderManager.getByClass(AccountProvider::class.java)!!.refreshUserInfoByServer() }
        val (saved, original) = saveFromPreview()
        assertFalse(cornerDiffers(saved, original))
    }

    private fun preview(task: TaskInfoBean): PreviewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PreviewActivity::class.java).putExtra("bean", task)
        return Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
    }

    @Test
    fun deleteInTheMoreMenuRemovesTheTaskAndClosesWithResult1000() {
        val task = submit().apply { successImgUrl = arrayListOf(server.fileUrl("none.png")) }
        val activity = preview(task)
        activity.binding.ivMore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("MoreDialog") as MoreDialog).binding.tvDelete.performClick()
        idleUntil { activity.isFinishing }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1000, shadowOf(activity).resultCode)
        assertEquals(task.taskId, MainEventHolder.deleteTaskEvent.value?.taskId)
        assertTrue(runCatching { runBlocking { api.getTaskInfo(task.taskId!!) } }.isFailure)
    }

    @Test
    fun editAgainOpensTheMakeFormWithTheTask() {
        val task = TaskInfoBean().apply {
            taskId = "7"; text = "a red fox"; referUrl = server.fileUrl("ref.png"); successImgUrl = arrayListOf(server.fileUrl("none.png"))
        }
        val activity = preview(task)
        activity.binding.btnSave.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val data = next.getParcelableExtra<TaskInfoBean>("data")!!
        assertEquals("a red fox", data.text)
        assertEquals(task.referUrl, data.remoteImageUrl)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editAgainWhenTheMainPageIsNotOpenStartsItOnTheMakeFormWithTheTask() {
        val task = TaskInfoBean().apply {
            taskId = "8"; text = "a red fox"; modelType = "SD_AI_DRAW"; successImgUrl = arrayListOf(server.fileUrl("none.png"))
        }
        val activity = preview(task)
        activity.binding.btnSave.performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val form = main.supportFragmentManager.fragments.filterIsInstance<MakeFragment>().first()
        idleUntil { form.view != null && form.currentModelFragment()?.detailViewModel?.prompt?.value == "a red fox" }
        assertEquals(1, main.binding.pager.currentItem)
    }
}
