package com.brareto.aidraw.main.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brareto.aidraw.account.idleUntil
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.provider.account.LoginInfoRESP
import com.brareto.aidraw.main.dialog.SaveModelDialog
import com.brareto.aidraw.main.ui.fragment.MakeFragment
import com.brareto.backend.BackendServer
import com.brareto.ui.dialog.ConfirmDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SaveModelDialogTest {
    private val server = BackendServer().start(18080)

    @After
    fun tearDown() {
        server.stop()
    }

    private fun call(path: String, json: JSONObject? = null): JSONObject {
        val builder = Request.Builder().url("http://127.0.0.1:18080/$path").header("accessToken", "tk")
        json?.let { builder.post(it.toString().toRequestBody("application/json".toMediaType())) }
        OkHttpClient().newCall(builder.build()).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** The user's saved personal models as the backend lists them. */
    private fun savedModels(): JSONArray {
        val options = call("source/aiOption/list").getJSONObject("data").getJSONArray("ai_option")
        return (0 until options.length()).map { options.getJSONObject(it) }
            .first { it.optString("cmdName") == "DREAMBOOTH_AI_DRAW" }.getJSONArray("Models")
    }

    @Test
    fun renamesThenDeletesASavedModel() {
        server.tokens["tk"] = "tk-user"
        call("task/ai/submitTrain", JSONObject().put("type", 1).put("name", "me"))
        call("user/model/saveModel", JSONObject().put("modelId", "1").put("modelName", "旧名"))
        AppPrefs.updateUserLoginInfo(LoginInfoRESP(accessToken = "tk"))   // 已登录时启动，作图页列出已存的模型
        val (main, _) = openMakePage(server, "tk")
        val make = main.supportFragmentManager.fragments.filterIsInstance<MakeFragment>().first()
        val page = make.findModelFragment("DREAMBOOTH_AI_DRAW")!!
        val models = { page.detailViewModel.modelBean.value?.Models.orEmpty().filter { it.id == 1L } }   // 末项是“训练模型”入口
        idleUntil { page.isResumed && models().size == 1 }

        page.showSaveModelDialog(models()[0])
        idleUntil { page.childFragmentManager.fragments.any { it is SaveModelDialog && it.view != null } }
        val dialog = page.childFragmentManager.fragments.first { it is SaveModelDialog } as SaveModelDialog
        dialog.dialogBinding.etName.setText("新名")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        dialog.dialogBinding.tvSave.performClick()
        idleUntil { models()[0].modelName == "新名" }
        assertEquals("新名", savedModels().getJSONObject(0).getString("modelName"))

        assertEquals("the saved models' list shows", View.VISIBLE, page.binding.rvTypeContentMagic.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        page.showSaveModelDialog(models()[0])
        idleUntil { page.childFragmentManager.fragments.any { it is SaveModelDialog && it.view != null && it !== dialog } }
        val again = page.childFragmentManager.fragments.first { it is SaveModelDialog && it !== dialog } as SaveModelDialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        again.dialogBinding.tvDelete.performClick()
        idleUntil { page.childFragmentManager.fragments.any { it is ConfirmDialog && it.view != null } }
        val confirm = page.childFragmentManager.fragments.first { it is ConfirmDialog }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        confirm.requireView().findViewById<TextView>(com.brareto.ui.R.id.ui_confirm_ok).performClick()
        idleUntil { models().isEmpty() }
        assertEquals(0, savedModels().length())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("no saved model left to list", View.GONE, page.binding.rvTypeContentMagic.visibility)
    }
}
