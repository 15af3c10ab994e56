package com.brareto.aidraw.main.ui

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import com.brareto.aidraw.account.idleUntil
import com.brareto.aidraw.account.loginAs
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.bean.CompareBean
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.api.MainApi
import com.brareto.aidraw.main.binding.MineAvatarPicBinding
import com.brareto.aidraw.main.dialog.ModelNameDialog
import com.brareto.aidraw.main.dialog.SaveDialog
import com.brareto.aidraw.main.vm.PreviewMagicViewModel
import com.brareto.architecture.network.RetrofitManager
import com.brareto.architecture.provider.ProviderManager
import com.brareto.backend.BackendServer
import com.brareto.ui.R as UiR
import com.brareto.ui.dialog.ConfirmDialog
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PreviewMagicSaveModelTest {
    private val server = BackendServer().start(18080)
    private val api get() = RetrofitManager.createService(MainApi::class.java, Any::class.java)

    @Before
    fun setUp() {
        loginAs("magic@d.com")
    }

    @After
    fun stop() {
        CompareBean.needWater = false
        server.stop()
    }

    /** Calls the backend as the logged-in user; [form] posts a form instead of JSON. */
    private fun call(path: String, json: JSONObject? = null, form: String? = null): JSONObject {
        val builder = Request.Builder().url("http://127.0.0.1:18080/$path").header("accessToken", AppPrefs.getAccessToken()!!)
        when {
            json != null -> builder.post(json.toString().toRequestBody("application/json".toMediaType()))
            form != null -> builder.post(form.toRequestBody("application/x-www-form-urlencoded".toMediaType()))
        }
        OkHttpClient().newCall(builder.build()).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** A finished avatar training: a drawn picture is the selfie, then the training task runs to its end. */
    private fun trainedAvatarTask(): TaskInfoBean {
        val photoTask = call("task/ai/submitTask", JSONObject().put("text", "a face").put("channel", "1"))
            .getJSONObject("data").getString("taskId")
        Thread.sleep(3500)
        val photo = call("task/ai/taskInfo?taskId=$photoTask").getJSONObject("data").getJSONArray("successImgUrl").getString(0)
        val images = JSONArray().put(JSONObject().put("trainingType", 0).put("trainingImages", JSONArray().put(photo)))
        val taskId = call("task/ai/submitTrain", JSONObject().put("type", 1).put("name", "me").put("trainImages", images))
            .getJSONObject("data").getString("taskId")
        Thread.sleep(12500)
        return runBlocking { api.getTaskInfo(taskId).data }
    }

    /** A paid VIP order (the payment provider's notice to the server), then the app refreshes the user info. */
    private fun becomeVip() {
        val orderId = call("v4/aidraw/order/vipOrder/createOrder", form = "productId=vip_month&payType=0")
            .getJSONObject("data").getString("orderId")
        call("v4/aidraw/order/vipOrder/payNotify", form = "out_trade_no=$orderId&trade_status=TRADE_SUCCESS")
        runBlocking { ProviderManager.getByClass(AccountProvider::class.java)!!.refreshUserInfoByServer() }
    }

    /** Taps the page's save button and agrees to what the permission is for (asked once). */
    private fun save(activity: PreviewMagicActivity) {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("ConfirmDialog") as? ConfirmDialog)?.view?.findViewById<View>(UiR.id.ui_confirm_ok)?.performClick()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // 水印图真的解码
    fun aNonVipSavesAPictureOfTheFinishedSetThenAsVipSavesTheSetAsANamedModel() {
        val task = trainedAvatarTask()
        assertEquals(4, task.successImgUrl!!.size)
        CompareBean.needWater = true
        val app = RuntimeEnvironment.getApplication()
        ProviderManager.getByClass(MainProvider::class.java)!!.toPreviewMagicPage(Bundle().apply { putParcelable("bean", task) })
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(PreviewMagicActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, activity.binding.tipLayout.visibility)   // 已生成完：不再提示“头像生成中”

        // 非会员保存（加水印）：相册里写进一张图
        val out = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), out)
        save(activity)
        idleUntil { out.size() > 0 && activity.supportFragmentManager.fragments.any { it is SaveDialog } }

        becomeVip()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        activity.binding.saveModelLayout.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is ModelNameDialog && it.view != null } }
        val dialog = activity.supportFragmentManager.fragments.first { it is ModelNameDialog } as ModelNameDialog
        dialog.binding.etName.setText("我的头像")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))   // 防误点：两次点击相隔 300ms 以上
        dialog.binding.tvOk.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is ConfirmDialog } }

        val options = call("source/aiOption/list").getJSONObject("data").getJSONArray("ai_option")
        val saved = (0 until options.length()).map { options.getJSONObject(it) }
            .first { it.optString("cmdName") == "DREAMBOOTH_AI_DRAW" }.getJSONArray("Models")
        assertEquals(1, saved.length())
        assertEquals("我的头像", saved.getJSONObject(0).getString("modelName"))
        assertEquals(task.taskModel!!.id, saved.getJSONObject(0).getLong("id"))
        assertTrue(saved.getJSONObject(0).getString("modelImage").isNotEmpty())
    }

    @Test
    fun aPictureThatCannotBeFetchedIsNotSavedAndTheUserIsTold() {
        val task = TaskInfoBean().apply { taskId = "1"; successImgUrl = arrayListOf(server.fileUrl("gone.png")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), PreviewMagicActivity::class.java).putExtra("bean", task)
        save(Robolectric.buildActivity(PreviewMagicActivity::class.java, intent).setup().get())
        idleUntil { ShadowToast.showedToast("图片未找到") }   // 在 IO 线程里提示
    }

    @Test
    fun theThumbnailOfThePictureShownIsMarkedAlsoPastPosition127() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val thumb = DataBindingUtil.inflate<MineAvatarPicBinding>(owner.layoutInflater, R.layout.main_item_mine_avatar_pic, null, false)
        val model = PreviewMagicViewModel()
        thumb.lifecycleOwner = owner
        thumb.viewModel = model
        thumb.status = 200
        thumb.executePendingBindings()
        val mark = (thumb.root as ViewGroup).getChildAt(0)
        assertEquals(View.GONE, mark.visibility)
        model.currentIndex.value = 200   // 翻到第 201 张
        thumb.executePendingBindings()
        assertEquals(View.VISIBLE, mark.visibility)
    }
}
