package com.brareto.aidraw.main.api

import android.app.Application
import android.os.Looper
import com.brareto.aidraw.common.bean.BaseBean
import com.brareto.aidraw.common.bean.HttpException
import com.brareto.architecture.network.JsonRequestBody
import com.brareto.architecture.network.NetConfig
import com.brareto.architecture.network.NetworkHook
import com.brareto.architecture.network.RetrofitManager
import com.brareto.backend.BackendServer
import com.brareto.utils_standard.util.Utils
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainApiRequestTest {
    private val server = BackendServer().start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun anAnswerWithAFailureCodeReachesOnErrorAndOnFinallyNotTheSuccessPath() {
        // Test setup (the app's own network config is not in this worktree): the backend's base URL, Gson, and a
        // hook that turns an envelope whose code is not 200 into HttpException, as the app's NetworkHook does.
        Utils.init(RuntimeEnvironment.getApplication())
        RetrofitManager.defaultConfig = NetConfig.Builder()
            .setBaseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .setErrorHandler(object : NetworkHook {
                override fun interceptRequest(request: Request, chain: Interceptor.Chain): Request? = null
                override fun interceptResponse(response: Response, chain: Interceptor.Chain): Response? {
                    val bean = Gson().fromJson(response.peekBody(Long.MAX_VALUE).string(), BaseBean::class.java)
                    if (bean.code != BackendServer.CODE_OK) throw HttpException(bean)
                    return response
                }
                override fun shouldRetry(throwable: Throwable, retry: Boolean): Boolean = false
            })
            .build()

        var succeeded = false
        var error: Throwable? = null
        var finished = false
        // no accessToken header: the upload-token endpoint answers code 401
        mainApi(onError = { error = this }, onFinally = { finished = true }) {
            getUploadToken(JsonRequestBody().add("keyname", listOf("AiDraw_img")))
            succeeded = true
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (!finished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertFalse(succeeded)
        assertEquals(BackendServer.CODE_NOT_LOGIN, (error as HttpException).code)
        assertEquals(true, finished)
    }
}
