package com.brareto.aidraw.main.gallery

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.provider.account.LoginInfoRESP
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.ui.GalleryPreviewActivity
import com.brareto.aidraw.main.ui.MagicSmearActivity
import com.brareto.aidraw.main.ui.WaitActivity
import com.brareto.aidraw.main.ui.activity.MainActivity
import com.brareto.aidraw.main.ui.fragment.GalleryFragment
import com.brareto.aidraw.main.ui.fragment.GalleryModelFragment
import com.brareto.aidraw.main.ui.fragment.MakeFragment
import com.brareto.aidraw.main.vm.GalleryFragmentViewModel
import com.brareto.aidraw.main.vm.GalleryViewModel
import com.brareto.backend.BackendServer
import com.brareto.picture.PictureCropActivity
import com.brareto.ui.dialog.ConfirmDialog
import com.google.gson.JsonParser
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.ui.MatisseActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.LooperMode
import java.io.File
import java.time.Duration

@RunWith(org.robolectric.RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GalleryTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer()
        server.start(18080)
        AppPrefs.updateUserLoginInfo(null)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun login() {
        val body = FormBody.Builder().add("login_type", "3").add("email", "g@a.com").add("password", "p").build()
        val text = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:18080/user/login/thirdLogin").post(body).build())
            .execute().body!!.string()
        val data = JsonParser.parseString(text).asJsonObject.getAsJsonObject("data")
        AppPrefs.updateUserLoginInfo(LoginInfoRESP(accessToken = data.get("accessToken").asString))
    }

    private fun galleryList(): Pair<AppCompatActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, GalleryFragment()).commitNow()
        ViewModelProvider(activity)[GalleryViewModel::class.java].loadGalleryTagList()
        val pager = activity.findViewById<ViewPager>(R.id.vp_content)
        idleUntil { (pager.adapter?.count ?: 0) > 0 }
        assertEquals(listOf("推荐", "风景", "人物"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        lateinit var list: RecyclerView
        idleUntil {
            val found = pager.findViewById<RecyclerView>(R.id.rv_gallery)
            if (found != null) list = found
            found != null && (found.adapter?.itemCount ?: 0) > 0 && found.childCount > 0
        }
        return activity to list
    }

    @Test
    fun tabsComeFromTagsAndFirstTagListsWorks() {
        val (_, list) = galleryList()
        // tag 1 holds works 101, 102, 103
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun tapNeedsLoginThenOpensPreview() {
        val (activity, list) = galleryList()
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val first = shadowOf(activity).nextStartedActivity
        assertTrue(first == null || first.component?.className != GalleryPreviewActivity::class.java.name)

        login()
        SystemClock.sleep(1000) // logging in takes time; the item click is throttled (300 ms)
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(GalleryPreviewActivity::class.java.name, intent.component?.className)
        val bean = intent.getParcelableExtra<TaskInfoBean>("bean")!!
        assertEquals("101", bean.taskId)
        assertTrue(bean.successImgUrl!![0].startsWith("http://127.0.0.1:18080/"))
    }

    private fun preview(bean: TaskInfoBean): GalleryPreviewActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryPreviewActivity::class.java).putExtra("bean", bean)
        val activity = Robolectric.buildActivity(GalleryPreviewActivity::class.java, intent).setup().get()
        activity.binding.textBottom.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // until agreed once, the permission request shows the rationale dialog first: agree
        activity.supportFragmentManager.fragments.firstOrNull { it is ConfirmDialog }
            ?.requireView()?.findViewById<View>(com.brareto.ui.R.id.ui_confirm_ok)?.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun work(needText: Boolean, referUrl: String) = TaskInfoBean().apply {
        taskId = "101"; text = "雪山日出"; modelType = "SD_AI_DRAW"; width = "512"; height = "512"
        this.needText = needText; this.referUrl = referUrl
        successImgUrl = arrayListOf("http://127.0.0.1:18080/none.png")
    }

    @Test
    fun bottomButtonWithoutReferenceFillsMakeForm() {
        login()
        val activity = preview(work(needText = true, referUrl = ""))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals("雪山日出", intent.getParcelableExtra<TaskInfoBean>("data")!!.text)
    }

    @Test
    fun bottomButtonWithReferenceOpensPicker() {
        login()
        val activity = preview(work(needText = true, referUrl = "need"))
        assertEquals(MatisseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun bottomButtonNotLoggedInDoesNotPick() {
        val activity = preview(work(needText = false, referUrl = ""))
        val next = shadowOf(activity).nextStartedActivity
        assertTrue(next == null || next.component?.className != MatisseActivity::class.java.name)
    }

    /** Picks [file] in the picker the preview opened and hands it back from the crop screen. */
    private fun pickAndCrop(activity: GalleryPreviewActivity, file: File) {
        val shadow = shadowOf(activity)
        val pick = shadow.nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, pick.intent.component?.className)
        shadow.receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.fromFile(file))))
        shadowOf(Looper.getMainLooper()).idle()
        val crop = shadow.nextStartedActivityForResult
        assertEquals(PictureCropActivity::class.java.name, crop.intent.component?.className)
        shadow.clearNextStartedActivities() // the picker and crop starts are still listed there
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("pictureCropPath", file.absolutePath))
    }

    @Test
    fun pickedAndCroppedImageIsUploadedAndSubmitted() {
        login()
        val activity = preview(work(needText = false, referUrl = ""))
        val shadow = shadowOf(activity)
        val file = File(activity.cacheDir, "crop.png")
        file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        pickAndCrop(activity, file)
        var wait: Intent? = null
        idleUntil { wait = shadow.nextStartedActivity; wait != null }
        assertEquals(WaitActivity::class.java.name, wait!!.component?.className)
        assertNotNull(wait!!.getParcelableExtra<TaskInfoBean>("bean")!!.taskId)
    }

    @Test
    fun aPictureThatCannotBeUploadedIsNotSubmitted() {
        login()
        val activity = preview(work(needText = false, referUrl = ""))
        pickAndCrop(activity, File(activity.cacheDir, "gone.png"))   // 裁剪后的图已不在
        idleUntil { ShadowToast.showedToast("上传失败") }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun makeTheSameOfAServedWorkWithAPaintedMaskFillsItsModelsForm() {
        login()
        val page = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
        val main = page.get()
        // 画廊"风景"tab 的第三件作品要指令、参考图和涂抹（点作品进预览见 tapNeedsLoginThenOpensPreview）
        val pager = main.findViewById<ViewPager>(R.id.vp_content)
        idleUntil { (pager.adapter?.count ?: 0) > 1 }
        pager.currentItem = 1
        val list = ((pager.adapter as FragmentPagerAdapter).getItem(1) as GalleryModelFragment).binding.recyclerView
        idleUntil { (list.adapter?.itemCount ?: 0) > 2 }
        val activity = preview(((list.adapter as PagingDataAdapter<*, *>).snapshot()[2] as GalleryFragmentViewModel.GalleryItem).task)
        val shadow = shadowOf(activity)
        val file = File(activity.cacheDir, "refer.png")
        file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadow.nextStartedActivityForResult
        shadow.receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.fromFile(file))))
        idleUntil { shadow.peekNextStartedActivityForResult() != null }
        val crop = shadow.nextStartedActivityForResult
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("pictureCropPath", file.absolutePath))
        idleUntil { shadow.peekNextStartedActivityForResult() != null }
        val open = shadow.nextStartedActivityForResult
        val smear = Robolectric.buildActivity(MagicSmearActivity::class.java, open.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        smear.binding.okText.performClick()
        idleUntil { smear.isFinishing }
        shadow.clearNextStartedActivities()
        shadow.receiveResult(open.intent, Activity.RESULT_OK, shadowOf(smear).resultIntent)
        idleUntil { shadow.peekNextStartedActivity() != null }
        page.newIntent(shadow.nextStartedActivity)
        // 作图 tab 转到作品的模型（万物），表单带上指令、参考图和蒙版
        val make = main.supportFragmentManager.fragments.filterIsInstance<MakeFragment>().first()
        idleUntil { make.currentModelFragment()?.detailViewModel?.prompt?.value == "女生 连衣裙 花园 阳光" }
        val form = make.currentModelFragment()!!
        assertEquals("EVERYTHING_MODEL_AI_DRAW", form.modelBean!!.cmdName)
        assertEquals(file.absolutePath, form.detailViewModel.referenceImages[0].referUrlData.value)
        assertEquals(shadowOf(smear).resultIntent.getStringExtra("realMaskPath"), form.detailViewModel.magicSmear.value!!.realMaskData.value)
        // 创作：作品带着万物的风格（写实），任务提交后进等待页
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        shadowOf(main).clearNextStartedActivities()
        main.binding.cardView.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(WaitActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
