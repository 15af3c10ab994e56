package com.brareto.aidraw.main.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.brareto.aidraw.account.R as AccountR
import com.brareto.aidraw.account.ui.MagicVipActivity
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.provider.account.LoginInfoRESP
import com.brareto.aidraw.main.bean.MultiObject
import com.brareto.aidraw.main.bean.PhotoBean
import com.brareto.aidraw.main.bean.SelectPicBean
import com.brareto.aidraw.main.bean.Types
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.ui.fragment.AvatarSelectFragment
import com.brareto.aidraw.pay.ui.PaymentDialog
import com.brareto.backend.BackendServer
import com.brareto.utils_standard.util.ClickUtils
import com.zhihu.matisse.Matisse
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** 训练 AI 头像：制作页 AI头像 tab（还没有模型，点中间按钮）→ 选类型 → 选照片（Matisse）→ 检查 → 上传 → 等待页；点数用完后买魔法头像再上传 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // 人脸检测读真实像素
class AvatarTrainTest {
    private val server = BackendServer().start(18080)

    @Before
    fun forgetClicks() = ClickUtils.reset(View(RuntimeEnvironment.getApplication()))   // 防误点是全局的，上一个测试的点击还记着

    @After
    fun stop() {
        PayTask.setResultStatusForTest("6001")
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    // 一张肤色椭圆的“自拍”
    private fun selfie(dir: File, i: Int): Uri {
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(30, 60, 120))
            drawOval(120f + i, 80f, 280f + i, 300f, Paint().apply { color = Color.rgb(220, 160, 130) })
        }
        val file = File(dir, "selfie_$i.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** 检查页：[count] 张照片，类型要 [min]..[max] 张，不裁剪 */
    private fun checkPage(count: Int, min: Int, max: Int): CheckResultActivity {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.cacheDir, "selfies").apply { mkdirs() }
        val photos = ArrayList((0 until count).map { selfie(dir, it).let { uri -> PhotoBean(uri, uri.path!!) } })
        val types = Types(type = 1, name = "女生", multi_object = listOf(MultiObject("照片", 0, false, 512, 512, min, max)))
        val intent = Intent(app, CheckResultActivity::class.java)
            .putExtra("types", types).putExtra("beans", SelectPicBean(arrayListOf(photos)))
        return Robolectric.buildActivity(CheckResultActivity::class.java, intent).setup().get()
    }

    @Test
    fun editingAPhotoOfAListThatIsNotFullKeepsOneAddButton() {
        val check = checkPage(1, 1, 3)
        assertEquals(2, check.viewModel.firstBeans.size)   // 1 张 + 添加按钮
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        check.binding.rvSelectPic1.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_edit).performClick()
        idleUntil { shadowOf(check).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(check).nextStartedActivityForResult
        shadowOf(check).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(selfie(check.cacheDir, 9))))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, check.viewModel.firstBeans.size)
        assertTrue(check.viewModel.firstBeans[0].imageFacePath.endsWith("selfie_9.png"))
    }

    @Test
    fun aFullListWithAsManyPhotosAsTheTypeNeedsGoesOnToUploadAndToThePurchase() {
        server.tokens["full-token"] = "full-user"
        AppPrefs.updateUserLoginInfo(LoginInfoRESP(accessToken = "full-token"))
        val check = checkPage(4, 4, 4)
        assertEquals(4, check.viewModel.firstBeans.size)   // 满了：没有添加按钮
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        check.binding.btnContinue.performClick()
        idleUntil { shadowOf(check).peekNextStartedActivityForResult() != null }
        val upload = Robolectric.buildActivity(UploadActivity::class.java, shadowOf(check).nextStartedActivityForResult.intent).setup().get()
        idleUntil { shadowOf(upload).peekNextStartedActivity()?.component?.className == WaitActivity::class.java.name }
        // 点数用完：去买魔法头像
        val again = checkPage(4, 4, 4)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        again.binding.btnContinue.performClick()
        idleUntil { shadowOf(again).peekNextStartedActivityForResult()?.intent?.component?.className == MagicVipActivity::class.java.name }
    }

    @Test
    fun photosGoThroughCheckAndUploadToTheWaitPage() {
        // 还没有模型的用户：AI头像页展示示例图，点中间按钮去训练模型
        val (main, _) = openMakePage(server, "avatar-token")
        val avatars = openModelTab(main, 3)
        idleUntil { avatars.detailViewModel.isMagicMode() && avatars.binding.rvMagicContent.childCount == 3 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        main.binding.cardView.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val toExpect = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(ExpectAvatarActivity::class.java.name, toExpect.component!!.className)
        val expect = Robolectric.buildActivity(ExpectAvatarActivity::class.java, toExpect).setup().get()
        val binding = expect.binding
        val vm = binding.viewModel!!

        binding.continueButton.performClick()            // 预期效果 → 选类型
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))   // 防误点：两次点击相隔 300ms 以上
        val select = expect.supportFragmentManager.fragments.filterIsInstance<AvatarSelectFragment>().single()
        assertEquals(View.GONE, select.requireView().findViewById<View>(R.id.tv_continue).visibility)   // 只有页面的一个“继续”
        select.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()   // 女生
        assertEquals(vm.types[1], vm.selectedType.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        binding.continueButton.performClick()            // → 上传提示
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        binding.agreeCheck.performClick()             // 同意协议
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        binding.continueButton.performClick()            // 选照片
        idleUntil { shadowOf(expect).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(expect).nextStartedActivityForResult
        assertTrue(picker.intent.component!!.className.contains("Matisse"))
        val dir = File(expect.cacheDir, "selfies").apply { mkdirs() }
        val photos = ArrayList((0 until 10).map { selfie(dir, it) })
        shadowOf(expect).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, photos))
        idleUntil { shadowOf(expect).peekNextStartedActivityForResult() != null }
        val toCheck = shadowOf(expect).nextStartedActivityForResult.intent
        assertEquals(CheckResultActivity::class.java.name, toCheck.component!!.className)

        val check = Robolectric.buildActivity(CheckResultActivity::class.java, toCheck).setup().get()
        assertEquals(11, check.viewModel.firstBeans.size)   // 10 张人脸 + 添加按钮
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        check.binding.btnContinue.performClick()
        idleUntil { shadowOf(check).peekNextStartedActivityForResult() != null }
        val toUpload = shadowOf(check).nextStartedActivityForResult.intent
        assertEquals(UploadActivity::class.java.name, toUpload.component!!.className)

        val upload = Robolectric.buildActivity(UploadActivity::class.java, toUpload).setup().get()
        idleUntil { shadowOf(upload).peekNextStartedActivity()?.component?.className == "com.brareto.aidraw.main.ui.WaitActivity" }   // 先前启动的页面也记在同一列表里
        val toWait = shadowOf(upload).nextStartedActivity
        assertEquals("com.brareto.aidraw.main.ui.WaitActivity", toWait.component!!.className)
        val task = toWait.getParcelableExtra<com.brareto.aidraw.common.provider.main.TaskInfoBean>("bean")!!
        assertTrue(!task.taskId.isNullOrEmpty())

        // 第二组：点数已用完 → 买魔法头像 → 继续上传
        val again = Robolectric.buildActivity(CheckResultActivity::class.java, toCheck).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        again.binding.btnContinue.performClick()
        idleUntil { shadowOf(again).peekNextStartedActivityForResult()?.intent?.component?.className == MagicVipActivity::class.java.name }
        val toVip = shadowOf(again).nextStartedActivityForResult.intent
        val vip = Robolectric.buildActivity(MagicVipActivity::class.java, toVip).setup().get()
        idleUntil { (vip.findViewById<RecyclerView>(AccountR.id.rv_vip).adapter?.itemCount ?: 0) > 0 }
        PayTask.setResultStatusForTest("9000")
        vip.findViewById<View>(AccountR.id.tv_pay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        vip.supportFragmentManager.fragments.filterIsInstance<PaymentDialog>().single()
            .dialog!!.findViewById<View>(com.brareto.aidraw.pay.R.id.btnPay).performClick()
        idleUntil { vip.isFinishing }
        shadowOf(again).receiveResult(toVip, shadowOf(vip).resultCode, shadowOf(vip).resultIntent)
        idleUntil { shadowOf(again).peekNextStartedActivity()?.component?.className == UploadActivity::class.java.name }
        val upload2 = Robolectric.buildActivity(UploadActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        idleUntil { shadowOf(upload2).peekNextStartedActivity()?.component?.className == "com.brareto.aidraw.main.ui.WaitActivity" }
    }
}
