package com.brareto.aidraw.main.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.brareto.aidraw.account.idleUntil
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.main.api.MainApi
import com.brareto.architecture.network.RetrofitManager
import com.brareto.backend.BackendServer
import com.brareto.picture.PictureCropActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.ui.MatisseActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import java.net.URL
import java.time.Duration

/** The make screen opens the mask painter on a picked picture; a painted stroke comes back as the mask and both are uploaded on submit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MagicSmearTest {
    private val server = BackendServer().start(18080)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    @Test
    fun openedWithoutAPictureItClosesCancelled() {
        val smear = Robolectric.buildActivity(MagicSmearActivity::class.java, Intent(app, MagicSmearActivity::class.java)).setup().get()
        assertTrue(smear.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(smear).resultCode)
    }

    @Test
    fun aPaintedStrokeComesBackToTheMakeScreenAsTheMask() {
        val picture = File(app.cacheDir, "smear.png")
        Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        val (main, page) = openMakePage(server, "smear-token")
        page.binding.clMagicMaskAll.performClick()

        val shadow = shadowOf(main)
        val pick = shadow.nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, pick.intent.component?.className)
        shadow.receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.fromFile(picture))))
        idleUntil { shadow.peekNextStartedActivityForResult() != null }
        val crop = shadow.nextStartedActivityForResult
        assertEquals(PictureCropActivity::class.java.name, crop.intent.component?.className)
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("pictureCropPath", picture.absolutePath))
        idleUntil { shadow.peekNextStartedActivityForResult() != null }
        val open = shadow.nextStartedActivityForResult
        assertEquals(MagicSmearActivity::class.java.name, open.intent.component?.className)

        // 在画板中间横着涂一笔，然后完成
        val smear = Robolectric.buildActivity(MagicSmearActivity::class.java, open.intent).setup().get()
        idleUntil { smear.binding.maskView.width > 0 }
        val mask = smear.binding.maskView
        val y = mask.height / 2f
        listOf(MotionEvent.ACTION_DOWN to 0.2f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.8f, MotionEvent.ACTION_UP to 0.8f)
            .forEach { (action, x) -> mask.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, mask.width * x, y, 0)) }
        // 点击有全局防连点（300ms），稍等再点完成
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        smear.binding.okText.performClick()
        idleUntil { smear.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(smear).resultCode)
        shadow.receiveResult(open.intent, Activity.RESULT_OK, shadowOf(smear).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        val smearBean = page.detailViewModel.magicSmear.value!!
        val realMask = BitmapFactory.decodeFile(smearBean.realMaskData.value)
        assertEquals(540, realMask.width)
        assertEquals(Color.WHITE, realMask.getPixel(270, realMask.height / 2))
        assertEquals(Color.BLACK, realMask.getPixel(270, realMask.height / 8))
        assertEquals(shadowOf(smear).resultIntent.getStringExtra("maskPath"), smearBean.smearImage.value)
        assertEquals(true, File(smearBean.showMaskData.value!!).exists())

        // 写指令后提交：参考图和蒙版先上传，服务端读得到，任务不会失败
        page.binding.promptInput.setText("蓝色 湖面")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        shadow.clearNextStartedActivities()
        main.binding.cardView.performClick()
        idleUntil { shadow.peekNextStartedActivity() != null }
        val taskId = shadow.nextStartedActivity.getParcelableExtra<TaskInfoBean>("bean")!!.taskId!!
        val task = runBlocking { RetrofitManager.createService(MainApi::class.java, Any::class.java).getTaskInfo(taskId).data }
        assertEquals(2, task.taskHandleStatus)
        assertEquals(540, BitmapFactory.decodeStream(URL(task.referUrl).openStream()).width)
    }
}
