package com.brareto.aidraw.common

import android.app.Application
import android.content.pm.PackageManager
import com.brareto.aidraw.common.bean.BaseBean
import com.brareto.aidraw.common.bean.HttpException
import com.brareto.architecture.network.NetConfig
import com.brareto.architecture.network.NetworkHook
import com.brareto.architecture.network.RetrofitManager
import com.brareto.utils_standard.util.ToastUtils
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络配置：服务器地址（manifest 的 BASE_URL）、Gson 解析、登录 header、错误码
 */
object AppNetworkHook : NetworkHook {

    fun init(app: Application) {
        val meta = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        RetrofitManager.defaultConfig = NetConfig.Builder()
            .setBaseUrl(meta?.getString("BASE_URL") ?: "")
            .addConverterFactory(GsonConverterFactory.create())
            .setErrorHandler(this)
            .build()
    }

    override fun interceptRequest(request: Request, chain: Interceptor.Chain): Request? {
        return request.newBuilder()
            .header("accessToken", AppPrefs.getAccessToken() ?: "")
            .header("vipToken", AppPrefs.getVipToken() ?: "")
            .build()
    }

    override fun interceptResponse(response: Response, chain: Interceptor.Chain): Response? {
        if (response.body?.contentType()?.subtype != "json") return response
        val baseBean = Gson().fromJson(response.peekBody(Long.MAX_VALUE).string(), BaseBean::class.java)
        if (baseBean != null && baseBean.code != 200) throw HttpException(baseBean)
        return response
    }

    // 请求出错: 调用方要求提示时(doLeakRequest 传入 showToast)弹出错误信息, 不重试
    override fun shouldRetry(throwable: Throwable, retry: Boolean): Boolean {
        if (retry) ToastUtils.showToast(throwable.message)
        return false
    }
}
