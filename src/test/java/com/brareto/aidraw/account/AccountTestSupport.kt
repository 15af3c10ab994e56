package com.brareto.aidraw.account

import android.os.Looper
import com.brareto.aidraw.account.api.LoginApi
import com.brareto.aidraw.account.bean.ReqThirdLoginBody
import com.brareto.aidraw.account.vm.LoginViewModel
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.bean.HttpException
import com.brareto.aidraw.common.provider.account.LoginInfoRESP
import com.brareto.architecture.network.RetrofitManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds: requests run on OkHttp threads and come back on the main thread. */
fun idleUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** Logs in through the login screen's view model with [email] and waits for the user info; returns the user id. */
fun loginAs(email: String, password: String = "secret1"): String {
    val login = LoginViewModel()
    login.thirdLogin(ReqThirdLoginBody(email, password))
    idleUntil { login.userLoaded.value != null }
    return AppPrefs.getUserId()!!
}

/** The backend's answer code to a user-info request made with [token]. */
fun sessionCode(token: String): Int {
    val saved = AppPrefs.userLoginInfo
    AppPrefs.updateUserLoginInfo(LoginInfoRESP(accessToken = token))
    return try {
        runBlocking { RetrofitManager.createService(LoginApi::class.java, Any::class.java).getUserInfo() }.code
    } catch (e: HttpException) {
        e.code
    } finally {
        AppPrefs.updateUserLoginInfo(saved)
    }
}
