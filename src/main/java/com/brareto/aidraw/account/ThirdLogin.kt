package com.brareto.aidraw.account

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.brareto.aidraw.account.bean.QQAuthBean
import com.brareto.aidraw.account.bean.QQUserInfoBean
import com.brareto.aidraw.account.bean.ReqThirdLoginBody
import com.brareto.aidraw.account.ui.EmailLoginActivity
import com.brareto.aidraw.common.provider.wechat_entry.WeChatEntryProvider
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils
import com.google.gson.Gson
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.util.UUID

/**
 * 第三方登录: 微信、QQ授权, 邮箱页面
 */
class ThirdLogin(private val callback: ThirdLoginCallback) {

    companion object {
        const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        const val QQ_APP_ID = "YOUR_QQ_APP_ID"
        const val REQUEST_EMAIL = 10601
    }

    private val entryProvider = LazyProvider(WeChatEntryProvider::class.java)

    private val wxApi by lazy {
        WXAPIFactory.createWXAPI(requireApplication(), WECHAT_APP_ID).apply { registerApp(WECHAT_APP_ID) }
    }

    private var wxLoginObserver: Observer<BaseResp>? = null

    private val tencent by lazy { Tencent.createInstance(QQ_APP_ID, requireApplication()) }

    private val qqLoginListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            val auth = Gson().fromJson(response.toString(), QQAuthBean::class.java)
            tencent.setOpenId(auth.openid)
            tencent.setAccessToken(auth.access_token, auth.expires_in)
            UserInfo(requireApplication(), tencent.qqToken).getUserInfo(object : IUiListener {
                override fun onComplete(response: Any?) {
                    val user = Gson().fromJson(response.toString(), QQUserInfoBean::class.java)
                    callback.onLoginSuccess(ReqThirdLoginBody(
                        name = user.nickname, image = user.figureurl_qq_2, gender = user.gender,
                        login_type = "QQ", source_id = auth.openid
                    ))
                }

                override fun onError(error: UiError?) {
                    ToastUtils.showShort(ResourceUtils.getString(R.string.account_get_qq_message_failed))
                    callback.onLoginFailed(error?.errorCode ?: -1)
                }

                override fun onCancel() {
                    callback.onLoginFailed(-2)
                }
            })
        }

        override fun onError(error: UiError?) {
            callback.onLoginFailed(error?.errorCode ?: -1)
        }

        override fun onCancel() {
            callback.onLoginFailed(-2)
        }
    }

    fun loginWechat(activity: Activity) {
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.account_wechat_uninstall))
            return
        }
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
            transaction = UUID.randomUUID().toString()
        }
        val loginEvent = entryProvider.value.loginEvent
        wxLoginObserver?.let { loginEvent.removeObserver(it) } // 上一次未回的登录
        wxLoginObserver = object : Observer<BaseResp> {
            override fun onChanged(value: BaseResp) {
                if (value.transaction != req.transaction) return // 上一次登录的结果
                loginEvent.removeObserver(this)
                if (value.errCode == 0 && value is SendAuth.Resp) {
                    callback.onLoginSuccess(ReqThirdLoginBody(login_type = "WX", source_id = value.code))
                } else {
                    callback.onLoginFailed(value.errCode)
                }
            }
        }.also { loginEvent.observeForever(it) }
        if (!wxApi.sendReq(req)) loginEvent.removeObserver(wxLoginObserver!!)
    }

    fun loginQq(activity: Activity) {
        tencent.login(activity, "all", qqLoginListener)
    }

    fun loginEmail(activity: Activity) {
        activity.startActivityForResult(Intent(activity, EmailLoginActivity::class.java), REQUEST_EMAIL)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_EMAIL) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                callback.onLoginResult(ReqThirdLoginBody(data.getStringExtra("email"), data.getStringExtra("password")))
            }
            return
        }
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener)
    }
}
