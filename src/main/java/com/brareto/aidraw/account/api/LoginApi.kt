package com.brareto.aidraw.account.api

import com.brareto.aidraw.account.bean.CouponCheckBean
import com.brareto.aidraw.common.bean.BaseBean
import com.brareto.aidraw.common.provider.account.LoginInfoRESP
import com.brareto.aidraw.common.provider.account.UserInfo
import com.brareto.aidraw.common.provider.account.VipInfo
import com.brareto.architecture.network.JsonRequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginApi {
    /**
     * 第三方登录(微信、QQ、邮箱), 首次登录即注册
     */
    @FormUrlEncoded
    @POST("user/login/thirdLogin")
    suspend fun thirdLogin(
        @Field("login_type") loginType: Int,
        @Field("union_id") unionId: String,
        @Field("source_id") sourceId: String,
        @Field("registrationID") registrationId: String,
        @Field("name") name: String,
        @Field("image") image: String,
        @Field("gender") gender: String,
        @Field("city") city: String,
        @Field("desc") desc: String,
        @Field("device_id") deviceId: String,
        @Field("device_info") deviceInfo: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): BaseBean<LoginInfoRESP>

    /**
     * 查询用户信息
     */
    @GET("user/userInfo/getUserInfoByToken")
    suspend fun getUserInfo(): BaseBean<UserInfo>

    /**
     * 刷新VIP
     */
    @GET("user/userInfo/refreshUserInfoByToken")
    suspend fun getVipInfo(): BaseBean<VipInfo>

    /**
     * 退出登录
     */
    @GET("user/login/usrLogout")
    suspend fun loginOut(): BaseBean<Any?>

    /**
     * 注销用户
     */
    @POST("user/userInfo/unRegister")
    suspend fun unRegister(): BaseBean<Any?>

    /**
     * 校验优惠码
     */
    @POST("v4/aidraw/order/coupon/checkCoupon")
    suspend fun checkCoupon(@Body body: JsonRequestBody): BaseBean<CouponCheckBean>
}
