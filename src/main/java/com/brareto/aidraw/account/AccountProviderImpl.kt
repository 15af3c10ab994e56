package com.brareto.aidraw.account

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.brareto.aidraw.account.api.LoginApi
import com.brareto.aidraw.account.api.loginApi
import com.brareto.aidraw.account.ui.LoginActivity
import com.brareto.aidraw.account.ui.MagicVipActivity
import com.brareto.aidraw.account.ui.SettingActivity
import com.brareto.aidraw.account.ui.VipActivity
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.storage.DataSourceProvider
import com.brareto.architecture.base.LibActivity
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.extens.toActivityWaitResult
import com.brareto.architecture.manager.AppActivityStack
import com.brareto.architecture.network.RetrofitManager
import com.brareto.architecture.network.suspendRequestNetApi
import com.brareto.architecture.provider.LazyProvider

class AccountProviderImpl : AccountProvider {

    override val userUrl: String = "https://www.example.com/aidraw/user_agreement.html"

    override val ppUrl: String = "https://www.example.com/aidraw/privacy_policy.html"

    private fun start(cls: Class<*>, bundle: Bundle?) {
        val context = AppActivityStack.topActivity() ?: requireApplication()
        val intent = Intent(context, cls)
        bundle?.let(intent::putExtras)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun toLoginPage(bundle: Bundle?) = start(LoginActivity::class.java, bundle)

    override fun toVipPage(bundle: Bundle?) = start(VipActivity::class.java, bundle)

    override fun toSettingPage() = start(SettingActivity::class.java, null)

    override suspend fun toMagicVipPage(bundle: Bundle): ActivityResult? =
        (AppActivityStack.topActivity() as? LibActivity<*>)?.toActivityWaitResult(MagicVipActivity::class.java, bundle = bundle)

    /**
     * 清除本地登录信息
     */
    private fun clearLogin() {
        AppPrefs.updateUserLoginInfo(null)
        LazyProvider(DataSourceProvider::class.java).value.refreshByKV()
    }

    override fun logout(onDone: () -> Unit) {
        loginApi(onFinally = {
            clearLogin()
            onDone()
        }) {
            loginOut()
        }
    }

    override fun delAccount(onDone: () -> Unit) {
        loginApi {
            unRegister()
            clearLogin()
            onDone()
        }
    }

    override fun saveLoginCacheInfo() {
        LazyProvider(DataSourceProvider::class.java).value.refreshByKV()
    }

    override suspend fun refreshUserInfoByServer() {
        suspendRequestNetApi(RetrofitManager.getConfig(Any::class.java)) {
            val api = RetrofitManager.createService(LoginApi::class.java, Any::class.java)
            UserPrefs.userInfo = api.getUserInfo().data
            UserPrefs.updateVipInfo(api.getVipInfo().data)
        }
    }
}
