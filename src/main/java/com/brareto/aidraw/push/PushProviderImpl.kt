package com.brareto.aidraw.push

import android.content.Context
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.provider.push.PushInitCallback
import com.brareto.aidraw.common.provider.push.PushProvider
import com.brareto.aidraw.push.api.PushApi
import com.brareto.architecture.network.RetrofitManager
import com.brareto.architecture.network.doLeakRequest
import com.brareto.utils_standard.util.Utils
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import kotlinx.coroutines.Dispatchers

/**
 * @desc 描述: 推送模块实现（友盟推送）
 */
class PushProviderImpl : PushProvider {

    override fun initPush(context: Context, callback: PushInitCallback?) {
        PushAgent.getInstance(context).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                AppPrefs.deviceToken = deviceToken
                sendDeviceToken()
                callback?.initSuccess(true)
            }

            override fun onFailure(errCode: String, errDesc: String) {
                callback?.initSuccess(false)
            }
        })
    }

    override fun sendDeviceToken() {
        val deviceToken = AppPrefs.deviceToken
        if (deviceToken.isNullOrEmpty() || !AppPrefs.isLoggedIn()) return
        // 以登录返回的别名绑定推送
        AppPrefs.getUmengAlias()?.let { PushAgent.getInstance(Utils.getApp()).setAlias(it, AppPrefs.getUmengAliasType()) }
        doLeakRequest(Dispatchers.IO, RetrofitManager.defaultConfig, false, {}, {}) {
            RetrofitManager.createService(PushApi::class.java, Any::class.java).sendDeviceToken(deviceToken)
        }
    }
}
