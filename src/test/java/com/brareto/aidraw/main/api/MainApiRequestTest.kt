package com.brareto.aidraw.main.api

import android.os.Looper
import com.brareto.aidraw.common.bean.HttpException
import com.brareto.architecture.network.JsonRequestBody
import com.brareto.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainApiRequestTest {
    private val server = BackendServer().start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun anAnswerWithAFailureCodeReachesOnErrorAndOnFinallyNotTheSuccessPath() {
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
