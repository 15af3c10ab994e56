package com.brareto.aidraw.push.api

import com.brareto.aidraw.common.bean.BaseBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PushApi {
    /**
     * 上报设备 token（用户由请求头的 accessToken 确定）
     */
    @FormUrlEncoded
    @POST("user/push/deviceToken")
    suspend fun sendDeviceToken(@Field("deviceToken") deviceToken: String): BaseBean<Any>
}
